/*
 * Sets the single injected field of an InjectionSite, its shared-preferences helper, from a
 * provider given at construction. create only calls the constructor. injectMembers rejects a null
 * site before asking the provider, then stores whatever get() returns.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InjectionSite_MembersInjector implements MembersInjector<InjectionSite> {
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public InjectionSite_MembersInjector(Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up later as a
    // NullPointerException in injectMembers.
    assert sharedPrefsProvider != null;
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
