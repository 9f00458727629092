/*
 * Dagger members injector that fills a DeviceConnectedActivity's injected fields from five
 * providers: the tracker, sharedPrefs, the Bluetooth adapter, the sound effects and the presenter.
 * The providers are kept from construction, and each one is queried anew on every injectMembers
 * call, so scoping is decided by the providers. A static helper sets only the adapter field from a
 * given provider.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class DeviceConnectedActivity_MembersInjector implements MembersInjector<DeviceConnectedActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;
  private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<DeviceConnectedActivityPresenter> presenterProvider;

  public DeviceConnectedActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DeviceConnectedActivityPresenter> presenterProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert mBluetoothAdapterProvider != null;
    this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceConnectedActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<DeviceConnectedActivityPresenter> presenterProvider) {
    return new DeviceConnectedActivity_MembersInjector(trackerProvider, sharedPrefsProvider, mBluetoothAdapterProvider, soundEffectsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceConnectedActivity instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order with the presenter last; the activity marks the adapter
    // field @Nullable, so its provider may supply null.
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.mBluetoothAdapter = mBluetoothAdapterProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only mBluetoothAdapter, for callers that inject that single field; unlike injectMembers,
   * it has no explicit null check on the instance.
   */
  public static void injectMBluetoothAdapter(
      DeviceConnectedActivity instance, Provider<BluetoothAdapter> mBluetoothAdapterProvider) {
    instance.mBluetoothAdapter = mBluetoothAdapterProvider.get();
  }
}
