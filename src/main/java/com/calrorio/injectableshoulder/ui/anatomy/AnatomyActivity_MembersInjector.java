/*
 * Dagger members injector for AnatomyActivity. It assigns the fields inherited from BaseActivity
 * (tracker, sharedPrefs) and the activity's own fields (presenter, sharedPrefsHelper,
 * injectionSites) from four providers. A single SharedPreferencesHelper provider feeds both the
 * base-class and the subclass preferences field.
 */
package com.calrorio.injectableshoulder.ui.anatomy;

import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AnatomyActivity_MembersInjector implements MembersInjector<AnatomyActivity> {
  private final Provider<Tracker> trackerProvider;

  /**
   * Serves both sharedPrefs and sharedPrefsHelper; its name joins the two field names.
   */
  private final Provider<SharedPreferencesHelper> sharedPrefsAndSharedPrefsHelperProvider;

  private final Provider<AnatomyPresenter> presenterProvider;

  private final Provider<InjectionSites> injectionSitesProvider;

  public AnatomyActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsAndSharedPrefsHelperProvider,
      Provider<AnatomyPresenter> presenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {  
    // These checks only run when Java assertions are enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPrefsAndSharedPrefsHelperProvider != null;
    this.sharedPrefsAndSharedPrefsHelperProvider = sharedPrefsAndSharedPrefsHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert injectionSitesProvider != null;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same four providers.
   */
  public static MembersInjector<AnatomyActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsAndSharedPrefsHelperProvider,
      Provider<AnatomyPresenter> presenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {  
      return new AnatomyActivity_MembersInjector(
          trackerProvider, sharedPrefsAndSharedPrefsHelperProvider, presenterProvider, injectionSitesProvider);
  }

  @Override
  public void injectMembers(AnatomyActivity instance) {
    // A null activity fails at once with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in BaseActivity are set first, then the fields declared in AnatomyActivity.
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsAndSharedPrefsHelperProvider.get();
    instance.presenter = presenterProvider.get();
    // Calls get() a second time. The two fields hold the same object only if this provider returns
    // the same instance on every call.
    instance.sharedPrefsHelper = sharedPrefsAndSharedPrefsHelperProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
