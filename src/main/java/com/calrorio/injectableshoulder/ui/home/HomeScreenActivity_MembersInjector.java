/*
 * Fills a HomeScreenActivity's tracker and sharedPrefs fields. The constructor keeps one provider
 * per field, and each injectMembers call takes a value from both providers and assigns it.
 * onCreate calls inject before it reads sharedPrefs, which depends on this having run.
 */
package com.calrorio.injectableshoulder.ui.home;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class HomeScreenActivity_MembersInjector implements MembersInjector<HomeScreenActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public HomeScreenActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;  
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<HomeScreenActivity> create(Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
      return new HomeScreenActivity_MembersInjector(trackerProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivity instance) {  
    // A null activity throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
