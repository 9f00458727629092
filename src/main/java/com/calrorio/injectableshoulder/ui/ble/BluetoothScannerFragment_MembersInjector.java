/*
 * Dagger members injector for BluetoothScannerFragment. tracker and soundEffects go to the fields
 * inherited from BaseFragment, and mDataManager and appModel go to the fragment's own @Inject
 * fields, each from one get() call per injection.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.data.DataManager;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BluetoothScannerFragment_MembersInjector implements MembersInjector<BluetoothScannerFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<AppModel> appModelProvider;

  public BluetoothScannerFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<AppModel> appModelProvider) {
    // Asserts only run with Java assertions enabled; otherwise a null provider fails with
    // NullPointerException when injectMembers calls it.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert appModelProvider != null;
    this.appModelProvider = appModelProvider;
  }

  /**
   * Static factory that only calls the constructor.
   */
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
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.mDataManager = mDataManagerProvider.get();
    instance.appModel = appModelProvider.get();
  }
}
