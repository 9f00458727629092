/*
 * Presents ActivityModule.provideHomeScreenPresenter as a Factory for the injector. Each get()
 * delegates to the module it holds and returns the newly built HomeScreenPresenter after a null
 * check.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.home.HomeScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideHomeScreenPresenterFactory
    implements Factory<HomeScreenPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideHomeScreenPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeScreenPresenter get() {
    // If the module hands back null, a NullPointerException with this message is thrown instead of
    // injecting a missing presenter.
    return Preconditions.checkNotNull(
        module.provideHomeScreenPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeScreenPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideHomeScreenPresenterFactory(module);
  }
}
