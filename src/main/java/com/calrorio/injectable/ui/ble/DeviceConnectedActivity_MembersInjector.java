/*
 * Fills the activity's injected fields from five providers: the tracker, the shared preferences
 * helper, the Bluetooth adapter, sound effects and the presenter. Each provider is asked once per
 * injectMembers call, and the activity keeps whatever it returns. injectMBluetoothAdapter sets
 * just the adapter field on its own.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

/**
 * Members injector for {@link DeviceConnectedActivity}.
 */
public final class DeviceConnectedActivity_MembersInjector implements MembersInjector<DeviceConnectedActivity> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;
  private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<DeviceConnectedActivityPresenter> presenterProvider;

  public DeviceConnectedActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider, Provider<BluetoothAdapter> mBluetoothAdapterProvider, Provider<SoundEffects> soundEffectsProvider, Provider<DeviceConnectedActivityPresenter> presenterProvider) {  
    this.trackerProvider = trackerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceConnectedActivity> create(Provider<Tracker> trackerProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider, Provider<BluetoothAdapter> mBluetoothAdapterProvider, Provider<SoundEffects> soundEffectsProvider, Provider<DeviceConnectedActivityPresenter> presenterProvider) {  
      return new DeviceConnectedActivity_MembersInjector(trackerProvider, sharedPrefsProvider, mBluetoothAdapterProvider, soundEffectsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeviceConnectedActivity instance) {  
    // A null activity is rejected up front with NullPointerException, before any field is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. The adapter field takes whatever its provider returns,
    // and the activity declares that field nullable.
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.mBluetoothAdapter = mBluetoothAdapterProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the adapter field, for a caller that needs that one member without the others.
   */
  public static void injectMBluetoothAdapter(DeviceConnectedActivity instance, Provider<BluetoothAdapter> mBluetoothAdapterProvider) {
    instance.mBluetoothAdapter = mBluetoothAdapterProvider.get();
  }
}
