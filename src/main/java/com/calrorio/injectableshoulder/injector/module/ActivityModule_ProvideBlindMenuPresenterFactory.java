/*
 * Wraps ActivityModule.provideBlindMenuPresenter as a Factory: get() delegates to the module and
 * refuses a null result, and create() builds the wrapper.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.blindmenu.BlindMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBlindMenuPresenterFactory
    implements Factory<BlindMenuPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideBlindMenuPresenterFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BlindMenuPresenter get() {
    // Every call constructs a new BlindMenuPresenter through the module; a null would throw
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideBlindMenuPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlindMenuPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideBlindMenuPresenterFactory(module);
  }
}
