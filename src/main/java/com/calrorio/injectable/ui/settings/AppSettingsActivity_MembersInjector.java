/*
 * Dagger members injector for AppSettingsActivity. It holds providers for the tracker, the
 * shared-preferences helper and the presenter, and on each injectMembers call it assigns one value
 * from each provider to the matching field of the activity instance.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  private final Provider<AppSettingsPresenter> presenterProvider;

  public AppSettingsActivity_MembersInjector(
      Provider<Tracker> trackerProvider, 
      Provider<SharedPreferencesHelper> sharedPrefsProvider, 
      Provider<AppSettingsPresenter> presenterProvider) {  
    this.trackerProvider = trackerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppSettingsActivity> create(
      Provider<Tracker> trackerProvider, 
      Provider<SharedPreferencesHelper> sharedPrefsProvider, 
      Provider<AppSettingsPresenter> presenterProvider) {  
    return new AppSettingsActivity_MembersInjector(
        trackerProvider, sharedPrefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    // This is the presenter that onResume attaches and onPause detaches.
    instance.presenter = presenterProvider.get();
  }

}
