/*
 * Dagger factory for AppSettingsPresenter. On each get it fetches a SharedPreferencesHelper from
 * its provider, constructs a new presenter with it, and runs the members injector over the result.
 * create builds the factory from those two collaborators.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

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
    this.appSettingsPresenterMembersInjector = appSettingsPresenterMembersInjector;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppSettingsPresenter get() {
    return MembersInjectors.injectMembers(
        appSettingsPresenterMembersInjector, new AppSettingsPresenter(sharedPrefsProvider.get()));
  }

  public static Factory<AppSettingsPresenter> create(
      MembersInjector<AppSettingsPresenter> appSettingsPresenterMembersInjector, 
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
    return new AppSettingsPresenter_Factory(appSettingsPresenterMembersInjector, sharedPrefsProvider);
  }
}
