/*
 * Supplies BlindPracticeModePresenter by delegating to FragmentModule, which builds one with no
 * dependencies, so only the module is needed.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.ble.BlindPracticeModePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideBlindPracticeModePresenterFactory
    implements Factory<BlindPracticeModePresenter> {
  private final FragmentModule module;

  public FragmentModule_ProvideBlindPracticeModePresenterFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public BlindPracticeModePresenter get() {
    // Each call returns a new presenter, since provideBlindPracticeModePresenter constructs one
    // every time; the null check guards the declared non-nullable binding.
    return Preconditions.checkNotNull(
        module.provideBlindPracticeModePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlindPracticeModePresenter> create(FragmentModule module) {
    return new FragmentModule_ProvideBlindPracticeModePresenterFactory(module);
  }
}
