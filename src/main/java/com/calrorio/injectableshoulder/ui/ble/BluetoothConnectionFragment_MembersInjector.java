/*
 * Dagger members injector that fills the fragment's @Inject fields from five providers.
 * injectMembers writes tracker and soundEffects twice. The BaseFragment cast targets the
 * superclass fields, and the plain fragment reference targets the same-named public fields the
 * fragment declares, which hide them. Each write calls get() separately, so the two copies can be
 * different objects unless the provider is scoped.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.data.DataManager;
import com.calrorio.injectableshoulder.ui.base.BaseFragment;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BluetoothConnectionFragment_MembersInjector implements MembersInjector<BluetoothConnectionFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<AppModel> appModelProvider;
  private final Provider<InjectionSites> injectionSitesProvider;

  public BluetoothConnectionFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AppModel> appModelProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    // The asserts run only with Java assertions enabled; without them a null provider surfaces as
    // a NullPointerException in injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert appModelProvider != null;
    this.appModelProvider = appModelProvider;
    assert injectionSitesProvider != null;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  /**
   * Static factory that only calls the constructor.
   */
  public static MembersInjector<BluetoothConnectionFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<AppModel> appModelProvider,
      Provider<InjectionSites> injectionSitesProvider) {
    return new BluetoothConnectionFragment_MembersInjector(
        trackerProvider,
        soundEffectsProvider,
        dataManagerProvider,
        appModelProvider,
        injectionSitesProvider);
  }

  @Override
  public void injectMembers(BluetoothConnectionFragment instance) {
    // A null fragment fails fast with a message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).tracker = trackerProvider.get();
    ((BaseFragment) instance).soundEffects = soundEffectsProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.appModel = appModelProvider.get();
    instance.tracker = trackerProvider.get();
    instance.injectionSites = injectionSitesProvider.get();
  }
}
