/*
 * Adapts ActivityModule.provideAppSettingsPresenter to a Factory. Each get() first pulls a
 * SharedPreferencesHelper from the held provider, then passes it to the module, then null-checks
 * the presenter that comes back.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.settings.AppSettingsPresenter;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppSettingsPresenterFactory
    implements Factory<AppSettingsPresenter> {
  private final ActivityModule module;

  /**
   * Held as a Provider instead of a helper instance, so the lookup is deferred until get() runs.
   * Whether calls share one helper depends on how that provider's own binding is scoped.
   */
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public ActivityModule_ProvideAppSettingsPresenterFactory(
      ActivityModule module, Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppSettingsPresenter get() {
    // The provider is called again on each get(), so building two presenters makes two lookups. A
    // null presenter throws a NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(
        module.provideAppSettingsPresenter(sharedPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettingsPresenter> create(
      ActivityModule module, Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    return new ActivityModule_ProvideAppSettingsPresenterFactory(module, sharedPrefsProvider);
  }
}
