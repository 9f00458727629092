/*
 * Supplies BlindPracticeModePresenter to Dagger. The presenter needs no dependencies, so the
 * factory holds only the FragmentModule and calls provideBlindPracticeModePresenter on each get().
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.ble.BlindPracticeModePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBlindPracticeModePresenterFactory
        implements Factory<BlindPracticeModePresenter> {
  private final FragmentModule module;

  public FragmentModule_ProvideBlindPracticeModePresenterFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BlindPracticeModePresenter get() {
    // provideBlindPracticeModePresenter uses new, so each get() returns a distinct presenter; a
    // null would raise NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBlindPracticeModePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlindPracticeModePresenter> create(FragmentModule module) {
    return new FragmentModule_ProvideBlindPracticeModePresenterFactory(module);
  }
}
