/*
 * Fills BLEDataServer's public bluetoothManager field from its provider, the one member it
 * injects, and throws NullPointerException for a null instance.
 */
package com.calrorio.injectable.data;

import android.bluetooth.BluetoothManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BLEDataServer_MembersInjector implements MembersInjector<BLEDataServer> {
  private final Provider<BluetoothManager> bluetoothManagerProvider;

  public BLEDataServer_MembersInjector(Provider<BluetoothManager> bluetoothManagerProvider) {
    this.bluetoothManagerProvider = bluetoothManagerProvider;
  }

  public static MembersInjector<BLEDataServer> create(
      Provider<BluetoothManager> bluetoothManagerProvider) {
    return new BLEDataServer_MembersInjector(bluetoothManagerProvider);
  }

  @Override
  public void injectMembers(BLEDataServer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bluetoothManager = bluetoothManagerProvider.get();
  }
}
