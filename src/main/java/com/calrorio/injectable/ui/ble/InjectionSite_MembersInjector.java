/*
 * Sets the shared-preferences helper on an InjectionSite from a Dagger provider; it is the only
 * field injected here. The provider is stored at construction, and each injectMembers call fetches
 * a value from it then. A null site is rejected with NullPointerException before the provider is
 * asked.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectionSite_MembersInjector
    implements MembersInjector<InjectionSite> {
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public InjectionSite_MembersInjector(
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<InjectionSite> create(
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    return new InjectionSite_MembersInjector(sharedPrefsProvider);
  }

  @Override
  public void injectMembers(InjectionSite instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
