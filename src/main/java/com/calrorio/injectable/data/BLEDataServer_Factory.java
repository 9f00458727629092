/*
 * Dagger factory for BLEDataServer: get() builds it from the context, scanner and scan-filter
 * providers, then passes it to the members injector, which fills the bluetoothManager field. get()
 * itself makes a new instance on every call.
 */
package com.calrorio.injectable.data;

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
    this.bLEDataServerMembersInjector = bLEDataServerMembersInjector;
    this.contextProvider = contextProvider;
    this.leScannerProvider = leScannerProvider;
    this.scanFiltersProvider = scanFiltersProvider;
  }

  @Override
  public BLEDataServer get() {
    // Member injection runs after the constructor, so the constructor must not use
    // bluetoothManager.
    return MembersInjectors.injectMembers(
        bLEDataServerMembersInjector,
        new BLEDataServer(contextProvider.get(), leScannerProvider.get(), scanFiltersProvider.get()));
  }

  /**
   * Static entry point that wraps the four dependencies in a new factory.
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
