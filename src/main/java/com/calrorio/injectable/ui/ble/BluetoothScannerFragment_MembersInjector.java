/*
 * Dagger members injector for BluetoothScannerFragment. create keeps four providers, and
 * injectMembers takes one value from each. These fill the tracker and soundEffects fields
 * inherited from BaseFragment and the fragment's own mDataManager and appModel fields. Tracker is
 * assigned only once, since this fragment declares no tracker field of its own.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BluetoothScannerFragment_MembersInjector
    implements MembersInjector<BluetoothScannerFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<AppModel> appModelProvider;

  public BluetoothScannerFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<AppModel> appModelProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.mDataManagerProvider = mDataManagerProvider;
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<BluetoothScannerFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<AppModel> appModelProvider) {
    return new BluetoothScannerFragment_MembersInjector(
        trackerProvider, soundEffectsProvider, mDataManagerProvider, appModelProvider);
  }

  @Override
  public void injectMembers(BluetoothScannerFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // mDataManager must be set before any scan request, which onAttach ensures by injecting first.
    instance.mDataManager = mDataManagerProvider.get();
    instance.appModel = appModelProvider.get();
  }
}
