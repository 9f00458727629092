/*
 * Sets the settings activity's tracker, shared-preferences helper and settings presenter from
 * three providers whenever injectMembers is called. The activity's onCreate asks its component to
 * inject it before the presenter is first used in onResume.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;
  private final Provider<AppSettingsPresenter> presenterProvider;
  public AppSettingsActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider, Provider<AppSettingsPresenter> presenterProvider) {  
    // The asserts are checked only with Java assertions on. A null provider otherwise fails at its
    // first get.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppSettingsActivity> create(Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider, Provider<AppSettingsPresenter> presenterProvider) {  
      return new AppSettingsActivity_MembersInjector(trackerProvider, sharedPrefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    // presenter is the field that onResume and onPause use to attach and detach the view.
    instance.presenter = presenterProvider.get();
  }
}
