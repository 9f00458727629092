/*
 * Sets the injected fields of an existing UltrasoundMenuActivity. injectMembers takes one value
 * each from the tracker, shared-preferences and presenter providers and assigns it directly to the
 * matching field. The providers are fixed when the injector is built through the constructor or
 * create.
 */
package com.calrorio.injectableshoulder.ui.ultrasoundmenu;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class UltrasoundMenuActivity_MembersInjector
    implements MembersInjector<UltrasoundMenuActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  private final Provider<UltrasoundMenuPresenter> presenterProvider;

  public UltrasoundMenuActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<UltrasoundMenuPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UltrasoundMenuActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<UltrasoundMenuPresenter> presenterProvider) {
    return new UltrasoundMenuActivity_MembersInjector(
        trackerProvider, sharedPrefsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UltrasoundMenuActivity instance) {
    // Rejects a null activity before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    // Each injection calls get() again, so repeating it can replace the presenter the activity
    // already holds.
    instance.presenter = presenterProvider.get();
  }
}
