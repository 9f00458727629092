/*
 * Supplies the BluetoothLeScanner binding. Each get() takes an adapter, possibly null, from the
 * adapter provider and passes it to ApplicationModule.provideBluetoothLeScanner, whose null guard
 * decides the result. Nothing is cached, so each request looks up the scanner again from the
 * current adapter.
 */
package com.calrorio.injectableshoulder.injector.module;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBluetoothLeScannerFactory
    implements Factory<BluetoothLeScanner> {
  private final ApplicationModule module;
  private final Provider<BluetoothAdapter> btAdapterProvider;

  public ApplicationModule_ProvideBluetoothLeScannerFactory(
      ApplicationModule module, Provider<BluetoothAdapter> btAdapterProvider) {
    assert module != null;
    this.module = module;
    assert btAdapterProvider != null;
    this.btAdapterProvider = btAdapterProvider;
  }

  @Override
  public BluetoothLeScanner get() {
    // The provider returns null when there is no adapter or Bluetooth is off. It is @Nullable, so
    // either case injects null.
    return module.provideBluetoothLeScanner(btAdapterProvider.get());
  }

  /**
   * Builds a factory from the same two arguments the constructor takes.
   */
  public static Factory<BluetoothLeScanner> create(
      ApplicationModule module, Provider<BluetoothAdapter> btAdapterProvider) {
    return new ApplicationModule_ProvideBluetoothLeScannerFactory(module, btAdapterProvider);
  }
}
