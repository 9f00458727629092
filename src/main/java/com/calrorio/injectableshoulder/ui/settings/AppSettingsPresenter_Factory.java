/*
 * Builds AppSettingsPresenter instances on demand. Each get() call takes a SharedPreferencesHelper
 * from its provider, constructs a new presenter with it, and then runs the members injector over
 * the result before returning it. The static create method only wraps the constructor.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppSettingsPresenter_Factory implements Factory<AppSettingsPresenter> {
  private final MembersInjector<AppSettingsPresenter> appSettingsPresenterMembersInjector;
  
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;
  
  public AppSettingsPresenter_Factory(
      MembersInjector<AppSettingsPresenter> appSettingsPresenterMembersInjector,
        Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider is stored
    // as is and only surfaces when get() uses it.
    assert appSettingsPresenterMembersInjector != null;
    this.appSettingsPresenterMembersInjector = appSettingsPresenterMembersInjector;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppSettingsPresenter get() {  
    // Nothing is cached here, so every call looks up the provider again and yields a fresh
    // presenter.
    return MembersInjectors.injectMembers(
        appSettingsPresenterMembersInjector, new AppSettingsPresenter(sharedPrefsProvider.get()));
  }

  public static Factory<AppSettingsPresenter> create(
      MembersInjector<AppSettingsPresenter> appSettingsPresenterMembersInjector,
        Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
    return new AppSettingsPresenter_Factory(appSettingsPresenterMembersInjector, sharedPrefsProvider);
  }
}
