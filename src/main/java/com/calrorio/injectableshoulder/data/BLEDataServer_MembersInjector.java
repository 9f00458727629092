/*
 * Fills the field-injected bluetoothManager of an existing BLEDataServer from its provider, asking
 * the provider on each injectMembers call.
 */
package com.calrorio.injectableshoulder.data;

import android.bluetooth.BluetoothManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BLEDataServer_MembersInjector implements MembersInjector<BLEDataServer> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public BLEDataServer_MembersInjector(Provider<BluetoothManager> bluetoothManagerProvider) {
    assert bluetoothManagerProvider != null;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  public static MembersInjector<BLEDataServer> create(
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new BLEDataServer_MembersInjector(bluetoothManagerProvider);
  }

  @Override
  public void injectMembers(BLEDataServer instance) {
    // A null target is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bluetoothManager = bluetoothManagerProvider.get();
  }
}
