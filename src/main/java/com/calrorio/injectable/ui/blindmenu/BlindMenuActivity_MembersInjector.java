/*
 * Fills the injectable fields of a BlindMenuActivity from four providers, one per field. The first
 * two fields are inherited, since the activity does not declare them itself. Each injectMembers
 * call asks every provider for a value, so whether the activity receives a shared or a fresh
 * instance depends on how each provider is scoped.
 */
package com.calrorio.injectable.ui.blindmenu;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BlindMenuActivity_MembersInjector implements MembersInjector<BlindMenuActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;

  private final Provider<BlindMenuPresenter> presenterProvider;

  public BlindMenuActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<BlindMenuPresenter> presenterProvider) {  
    this.trackerProvider = trackerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards the four providers to the constructor in the same order.
   */
  public static MembersInjector<BlindMenuActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<BlindMenuPresenter> presenterProvider) {  
      return new BlindMenuActivity_MembersInjector(
          trackerProvider, sharedPrefsProvider, mBluetoothAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BlindMenuActivity instance) {
    // A null instance is rejected up front, rather than failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    // The Bluetooth provider may yield null, and the activity checks for that before use.
    instance.mBluetoothAdapter = mBluetoothAdapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
