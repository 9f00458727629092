/*
 * Serves UltrasoundMenuPresenter to the injector by wrapping
 * ActivityModule.provideUltrasoundMenuPresenter in a Factory. Every get() goes back to the stored
 * module, so each call yields whatever new instance that method builds.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.ultrasoundmenu.UltrasoundMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideUltrasoundMenuPresenterFactory
    implements Factory<UltrasoundMenuPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideUltrasoundMenuPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public UltrasoundMenuPresenter get() {
    // A null from the module is not allowed through: checkNotNull throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideUltrasoundMenuPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UltrasoundMenuPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideUltrasoundMenuPresenterFactory(module);
  }
}
