/*
 * Wraps ActivityModule.provideAnatomyPresenter as a Factory. The injector can then obtain an
 * AnatomyPresenter by calling get(), and each call asks the stored module for a new instance.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.anatomy.AnatomyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAnatomyPresenterFactory
    implements Factory<AnatomyPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideAnatomyPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AnatomyPresenter get() {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below, so the null never reaches the field being injected.
    return Preconditions.checkNotNull(
        module.provideAnatomyPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnatomyPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideAnatomyPresenterFactory(module);
  }
}
