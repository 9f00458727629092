/*
 * Fills the list fragment's injected fields from Dagger providers: tracker, sound effects,
 * presenter and the site registry. create and the constructor only store the four providers. Each
 * injectMembers call asks every provider for a value at that moment, so whether instances are
 * shared depends on how the providers are scoped. tracker and soundEffects are not declared in the
 * fragment itself, which is why they are set here alongside its own two fields.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class InjectionSiteListFragment_MembersInjector
    implements MembersInjector<InjectionSiteListFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  private final Provider<BlindPracticeModePresenter> mPresenterProvider;

  private final Provider<InjectionSites> injectionSitesProvider;

  public InjectionSiteListFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<BlindPracticeModePresenter> mPresenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  public static MembersInjector<InjectionSiteListFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<BlindPracticeModePresenter> mPresenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    return new InjectionSiteListFragment_MembersInjector(
        trackerProvider, soundEffectsProvider, mPresenterProvider, injectionSitesProvider);
  }

  @Override
  public void injectMembers(InjectionSiteListFragment instance) {
    // A null instance fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
