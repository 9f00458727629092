/*
 * Dagger members injector for BluetoothConnectionFragment. create keeps five providers, and
 * injectMembers asks each one for a value and writes it into the fragment's fields. The tracker
 * provider is called twice: once for the tracker field declared on BaseFragment, reached through
 * the cast, and once for the fragment's own tracker field that hides it. Both fields end up set.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BluetoothConnectionFragment_MembersInjector
    implements MembersInjector<BluetoothConnectionFragment> {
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
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appModelProvider = appModelProvider;
    this.injectionSitesProvider = injectionSitesProvider;
  }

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
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseFragment) instance).tracker = trackerProvider.get();
    // soundEffects is inherited from BaseFragment and not hidden, so no cast is needed.
    instance.soundEffects = soundEffectsProvider.get();
    instance.dataManager = dataManagerProvider.get();
    instance.appModel = appModelProvider.get();
    // A second get call on the same provider; whether it returns the same object as the
    // BaseFragment field holds depends on how the provider is scoped.
    instance.tracker = trackerProvider.get();
    // Every injected field is set once this returns, which onAttach ensures before any connect or
    // event handling.
    instance.injectionSites = injectionSitesProvider.get();
  }
}
