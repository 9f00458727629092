/*
 * Dagger members injector that sets BaseActivity's tracker and sharedPrefs fields from two
 * providers.
 */
package com.calrorio.injectableshoulder.ui.base;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public BaseActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
    // Only enforced when Java assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
      return new BaseActivity_MembersInjector(
          trackerProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance fails immediately with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers. Whether the same instances come back depends
    // on how the providers are scoped.
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
