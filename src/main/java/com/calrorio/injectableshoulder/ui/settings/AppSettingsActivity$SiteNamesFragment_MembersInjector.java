/*
 * Supplies a site-names fragment with its tracker, sound effects, site-name presenter and
 * injection-site collection, pulling each from its own provider when injectMembers runs. The
 * fragment's onAttach injects itself and then immediately calls attachView on the presenter, so
 * this call must leave presenter non-null. The collection set here is the one the list adapter is
 * first built from and the one edit positions index into.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity$SiteNamesFragment_MembersInjector implements MembersInjector<AppSettingsActivity.SiteNamesFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<AppSettingsInjectionSitePresenter> presenterProvider;
  private final Provider<InjectionSites> injectionSitesProvider;
  public AppSettingsActivity$SiteNamesFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider, Provider<AppSettingsInjectionSitePresenter> presenterProvider, Provider<InjectionSites> injectionSitesProvider) {  
    // These asserts are checked only with Java assertions enabled. Without them, a null provider
    // surfaces as an exception on the first injectMembers call.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert injectionSitesProvider != null;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  public static MembersInjector<AppSettingsActivity.SiteNamesFragment> create(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider, Provider<AppSettingsInjectionSitePresenter> presenterProvider, Provider<InjectionSites> injectionSitesProvider) {  
      return new AppSettingsActivity$SiteNamesFragment_MembersInjector(trackerProvider, soundEffectsProvider, presenterProvider, injectionSitesProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.SiteNamesFragment instance) {  
    // Null is rejected up front, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // presenter and injectionSites come from separate providers, so each injection makes its own
    // get call for each of them.
    instance.presenter = presenterProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
