/*
 * Fills the injected fields of InjectionSiteAnatomyFragment from four providers: the tracker,
 * sound effects, the blind practice presenter and the injection site list. injectMembers rejects a
 * null fragment with a NullPointerException. Otherwise it calls each provider's get() once per
 * injection, so those providers decide whether fragments share instances.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class InjectionSiteAnatomyFragment_MembersInjector
    implements MembersInjector<InjectionSiteAnatomyFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<BlindPracticeModePresenter> mPresenterProvider;
  private final Provider<InjectionSites> injectionSitesProvider;

  public InjectionSiteAnatomyFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<BlindPracticeModePresenter> mPresenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  public static MembersInjector<InjectionSiteAnatomyFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<BlindPracticeModePresenter> mPresenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    return new InjectionSiteAnatomyFragment_MembersInjector(
        trackerProvider, soundEffectsProvider, mPresenterProvider, injectionSitesProvider);
  }

  @Override
  public void injectMembers(InjectionSiteAnatomyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because the fields are assigned directly, they must stay accessible from this package;
    // making any of them private would stop this class compiling.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
