/*
 * Dagger members injector for InjectionSiteAnatomyFragment that holds four providers and, in
 * injectMembers, assigns the tracker, sound effects, a BlindPracticeModePresenter and the
 * InjectionSites from them, asking each provider anew on every call.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class InjectionSiteAnatomyFragment_MembersInjector implements MembersInjector<InjectionSiteAnatomyFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<BlindPracticeModePresenter> mPresenterProvider;
  private final Provider<InjectionSites> injectionSitesProvider;

  public InjectionSiteAnatomyFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<BlindPracticeModePresenter> mPresenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is only
    // noticed when injectMembers calls it.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert injectionSitesProvider != null;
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
    // Rejects a null target up front with a descriptive NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // The presenter field receives a BlindPracticeModePresenter, the same presenter type the
    // practice list fragment uses.
    instance.mPresenter = mPresenterProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
