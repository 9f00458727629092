/*
 * Wraps ActivityModule.provideAppSettingsPresenter as a Factory that first resolves the
 * SharedPreferencesHelper dependency through its own provider and then asks the module for the
 * presenter.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.settings.AppSettingsPresenter;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppSettingsPresenterFactory
    implements Factory<AppSettingsPresenter> {
  private final ActivityModule module;
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public ActivityModule_ProvideAppSettingsPresenterFactory(ActivityModule module,
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    // Asserts only run when Java assertions are enabled; otherwise a null argument shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppSettingsPresenter get() {
    // The helper is fetched on every call, before the module method runs; a null presenter makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAppSettingsPresenter(sharedPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettingsPresenter> create(ActivityModule module,
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    return new ActivityModule_ProvideAppSettingsPresenterFactory(module, sharedPrefsProvider);
  }
}
