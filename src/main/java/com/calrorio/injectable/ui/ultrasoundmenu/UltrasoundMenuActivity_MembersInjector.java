/*
 * Fills the injected fields of an UltrasoundMenuActivity from three providers: the tracker and
 * shared preferences helper declared on the base activity, and the presenter declared on the
 * activity itself. create and the constructor only store the providers. Each injectMembers call
 * asks every provider for a value, so whether instances are shared depends on how each provider is
 * scoped.
 */
package com.calrorio.injectable.ui.ultrasoundmenu;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class UltrasoundMenuActivity_MembersInjector implements MembersInjector<UltrasoundMenuActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  private final Provider<UltrasoundMenuPresenter> presenterProvider;

  public UltrasoundMenuActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<UltrasoundMenuPresenter> presenterProvider) {  
    this.trackerProvider = trackerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UltrasoundMenuActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<UltrasoundMenuPresenter> presenterProvider) {  
      return new UltrasoundMenuActivity_MembersInjector(trackerProvider, sharedPrefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UltrasoundMenuActivity instance) {  
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
