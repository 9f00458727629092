/*
 * Dagger members injector for SiteNamesFragment. It keeps four providers and, on each
 * injectMembers call, sets the fragment's tracker, soundEffects, presenter and injectionSites
 * fields. The first two fields come from outside the fragment class shown, and the other two are
 * its @Inject fields.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity_SiteNamesFragment_MembersInjector implements MembersInjector<AppSettingsActivity.SiteNamesFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  private final Provider<AppSettingsInjectionSitePresenter> presenterProvider;

  private final Provider<InjectionSites> injectionSitesProvider;

  public AppSettingsActivity_SiteNamesFragment_MembersInjector(
      Provider<Tracker> trackerProvider, 
      Provider<SoundEffects> soundEffectsProvider, 
      Provider<AppSettingsInjectionSitePresenter> presenterProvider, 
      Provider<InjectionSites> injectionSitesProvider) {  
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.presenterProvider = presenterProvider;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  /**
   * Static entry point that builds the injector from its four providers.
   */
  public static MembersInjector<AppSettingsActivity.SiteNamesFragment> create(
      Provider<Tracker> trackerProvider, 
      Provider<SoundEffects> soundEffectsProvider, 
      Provider<AppSettingsInjectionSitePresenter> presenterProvider, 
      Provider<InjectionSites> injectionSitesProvider) {  
    return new AppSettingsActivity_SiteNamesFragment_MembersInjector(
        trackerProvider, soundEffectsProvider, presenterProvider, injectionSitesProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.SiteNamesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.presenter = presenterProvider.get();
    // The fragment gets its own InjectionSites reference here, separate from the one the
    // presenter's factory passes to its constructor. After a reset, the presenter's instance
    // arrives through setInjectionSites and replaces this one.
    instance.injectionSites = injectionSitesProvider.get();
  }

}
