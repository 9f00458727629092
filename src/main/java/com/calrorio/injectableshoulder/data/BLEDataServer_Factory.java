/*
 * Builds a BLEDataServer in two steps. First it calls the constructor with the context, the LE
 * scanner (possibly null) and the scan filter list taken from their providers. Then it passes the
 * new object to the members injector, which fills the bluetoothManager field. Each get() call
 * builds a new instance.
 */
package com.calrorio.injectableshoulder.data;

import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class BLEDataServer_Factory implements Factory<BLEDataServer> {
  private final MembersInjector<BLEDataServer> bLEDataServerMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothLeScanner> leScannerProvider;

  private final Provider<List<ScanFilter>> scanFiltersProvider;

  public BLEDataServer_Factory(
      MembersInjector<BLEDataServer> bLEDataServerMembersInjector,
      Provider<Context> contextProvider,
      Provider<BluetoothLeScanner> leScannerProvider,
      Provider<List<ScanFilter>> scanFiltersProvider) {
    // These null checks run only when Java assertions are enabled.
    assert bLEDataServerMembersInjector != null;
    this.bLEDataServerMembersInjector = bLEDataServerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert leScannerProvider != null;
    this.leScannerProvider = leScannerProvider;
    assert scanFiltersProvider != null;
    this.scanFiltersProvider = scanFiltersProvider;
  }

  @Override
  public BLEDataServer get() {
    // The constructor runs before injection, so bluetoothManager is unavailable inside the
    // BLEDataServer constructor.
    return MembersInjectors.injectMembers(
        bLEDataServerMembersInjector,
        new BLEDataServer(
            contextProvider.get(), leScannerProvider.get(), scanFiltersProvider.get()));
  }

  /**
   * Static shortcut that wraps the four providers in a new factory.
   */
  public static Factory<BLEDataServer> create(
      MembersInjector<BLEDataServer> bLEDataServerMembersInjector,
      Provider<Context> contextProvider,
      Provider<BluetoothLeScanner> leScannerProvider,
      Provider<List<ScanFilter>> scanFiltersProvider) {
    return new BLEDataServer_Factory(
        bLEDataServerMembersInjector, contextProvider, leScannerProvider, scanFiltersProvider);
  }
}
