/*
 * Exposes ActivityModule.provideBlindMenuPresenter as a Factory, so the injector obtains
 * BlindMenuPresenter instances through get(). This class adds nothing beyond holding the module
 * and checking the result.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.blindmenu.BlindMenuPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideBlindMenuPresenterFactory
    implements Factory<BlindMenuPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideBlindMenuPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BlindMenuPresenter get() {
    // A null return from the module is turned into a NullPointerException carrying this message,
    // so injection fails at this point.
    return Preconditions.checkNotNull(
        module.provideBlindMenuPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlindMenuPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideBlindMenuPresenterFactory(module);
  }
}
