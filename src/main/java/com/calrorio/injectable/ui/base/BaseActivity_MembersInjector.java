/*
 * Dagger members injector for the base activity; each time injectMembers is called it fills the
 * tracker and shared-preferences fields from their providers.
 */
package com.calrorio.injectable.ui.base;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider is queried once per injection, so whether instances are reused depends on how it
   * is scoped.
   */
  private final Provider<Tracker> trackerProvider;
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public BaseActivity_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    this.trackerProvider = trackerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    // Static factory that does the same as the constructor.
    return new BaseActivity_MembersInjector(trackerProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Rejects a null activity before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
  }
}
