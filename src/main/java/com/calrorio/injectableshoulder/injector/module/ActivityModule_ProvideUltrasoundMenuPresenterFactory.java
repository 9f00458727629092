/*
 * Wraps ActivityModule.provideUltrasoundMenuPresenter as a Factory: get() delegates to the module
 * and rejects a null result, while create() builds the wrapper.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.ultrasoundmenu.UltrasoundMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideUltrasoundMenuPresenterFactory
    implements Factory<UltrasoundMenuPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideUltrasoundMenuPresenterFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UltrasoundMenuPresenter get() {
    // Nothing is cached, so each call yields a newly constructed UltrasoundMenuPresenter; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUltrasoundMenuPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UltrasoundMenuPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideUltrasoundMenuPresenterFactory(module);
  }
}
