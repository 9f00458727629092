/*
 * Dagger members injector for the anatomy screen. It holds one provider per dependency and, for
 * each activity it injects, fills the two base-class fields first and then the three fields of the
 * screen itself. The shared-preferences provider is queried twice: once for the base-class field
 * and once for the screen's own field.
 */
package com.calrorio.injectable.ui.anatomy;

import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AnatomyActivity_MembersInjector implements MembersInjector<AnatomyActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SharedPreferencesHelper> sharedPrefsHelperProvider;
  private final Provider<AnatomyPresenter> presenterProvider;
  private final Provider<InjectionSites> injectionSitesProvider;

  public AnatomyActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsHelperProvider,
      Provider<AnatomyPresenter> presenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    this.trackerProvider = trackerProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.presenterProvider = presenterProvider;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<AnatomyActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsHelperProvider,
      Provider<AnatomyPresenter> presenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    return new AnatomyActivity_MembersInjector(
        trackerProvider,
        sharedPrefsHelperProvider,
        presenterProvider,
        injectionSitesProvider);
  }

  @Override
  public void injectMembers(AnatomyActivity instance) {
    // A null activity is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsHelperProvider.get();
    instance.presenter = presenterProvider.get();
    // Whether this is the same instance as sharedPrefs depends on how the provider is scoped.
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
