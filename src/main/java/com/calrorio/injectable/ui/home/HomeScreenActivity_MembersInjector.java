/*
 * Fills a HomeScreenActivity's tracker and shared preferences fields from two providers each time
 * injectMembers runs. onCreate reads those preferences right after injection to choose the first
 * fragment.
 */
package com.calrorio.injectable.ui.home;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class HomeScreenActivity_MembersInjector implements MembersInjector<HomeScreenActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public HomeScreenActivity_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
    this.trackerProvider = trackerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Forwards both providers to the constructor in the same order.
   */
  public static MembersInjector<HomeScreenActivity> create(
      Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider) {  
      return new HomeScreenActivity_MembersInjector(trackerProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
