/*
 * Fills the four injected fields of an InjectionSiteListFragment from providers that are handed in
 * once, at construction. create is a static factory that only calls the constructor. injectMembers
 * needs a non-null fragment and then asks each provider for one value, in field order. The
 * fragment's fields hold nothing until injection has run, and the provider decides whether each
 * get() returns a shared object or a new one.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class InjectionSiteListFragment_MembersInjector implements MembersInjector<InjectionSiteListFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  private final Provider<BlindPracticeModePresenter> mPresenterProvider;

  private final Provider<InjectionSites> injectionSitesProvider;

  public InjectionSiteListFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<BlindPracticeModePresenter> mPresenterProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    // The asserts are checked only when JVM assertions are enabled; with them off, a null provider
    // is stored and fails with a NullPointerException on its get() inside injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert injectionSitesProvider != null;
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
    // The null check comes before any provider is used, so passing null throws without calling
    // get() on any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The values are fetched and assigned one at a time, so if one get() throws, the fields before
    // it are already set and the ones after it are not.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
