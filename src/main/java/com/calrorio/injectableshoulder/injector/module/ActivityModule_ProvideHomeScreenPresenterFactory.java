/*
 * Wraps ActivityModule.provideHomeScreenPresenter as a Factory: get() delegates to the module and
 * rejects a null result, while create() builds the wrapper.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.home.HomeScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHomeScreenPresenterFactory
    implements Factory<HomeScreenPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideHomeScreenPresenterFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeScreenPresenter get() {
    // The module constructs a new HomeScreenPresenter on each call; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHomeScreenPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeScreenPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideHomeScreenPresenterFactory(module);
  }
}
