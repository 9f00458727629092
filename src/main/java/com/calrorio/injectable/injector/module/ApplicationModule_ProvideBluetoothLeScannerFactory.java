package com.calrorio.injectable.injector.module;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link BluetoothLeScanner} instances.
 */
public final class ApplicationModule_ProvideBluetoothLeScannerFactory
    implements Factory<BluetoothLeScanner> {

  private final ApplicationModule module;

  private final Provider<BluetoothAdapter> btAdapterProvider;

  public ApplicationModule_ProvideBluetoothLeScannerFactory(
      ApplicationModule module, Provider<BluetoothAdapter> btAdapterProvider) {
    this.module = module;
    this.btAdapterProvider = btAdapterProvider;
  }

  /**
   * Each call resolves the adapter and asks the module for its scanner. The provider is
   * @Nullable, so without an adapter, or with Bluetooth off, get() returns null.
   */
  @Override
  public BluetoothLeScanner get() {
    return module.provideBluetoothLeScanner(btAdapterProvider.get());
  }

  /**
   * Only wraps its arguments; the adapter is not fetched until get() runs.
   */
  public static Factory<BluetoothLeScanner> create(
      ApplicationModule module, Provider<BluetoothAdapter> btAdapterProvider) {
    return new ApplicationModule_ProvideBluetoothLeScannerFactory(module, btAdapterProvider);
  }
}
