/*
 * Wraps ActivityModule.provideAnatomyPresenter as a Factory: get() forwards to the module and
 * rejects a null result, and create() builds the wrapper.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.anatomy.AnatomyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideAnatomyPresenterFactory
    implements Factory<AnatomyPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideAnatomyPresenterFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AnatomyPresenter get() {
    // Each call reaches the module again, which constructs a fresh AnatomyPresenter, so nothing is
    // reused between calls.
    return Preconditions.checkNotNull(
        module.provideAnatomyPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnatomyPresenter> create(ActivityModule module) {
    return new ActivityModule_ProvideAnatomyPresenterFactory(module);
  }
}
