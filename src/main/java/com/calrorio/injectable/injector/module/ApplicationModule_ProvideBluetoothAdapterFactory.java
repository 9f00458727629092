package com.calrorio.injectable.injector.module;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link BluetoothAdapter} instances.
 */
public final class ApplicationModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {

  private final ApplicationModule module;

  private final Provider<BluetoothManager> btManagerProvider;

  public ApplicationModule_ProvideBluetoothAdapterFactory(
      ApplicationModule module, Provider<BluetoothManager> btManagerProvider) {
    this.module = module;
    this.btManagerProvider = btManagerProvider;
  }

  /**
   * Resolves the BluetoothManager and asks the module for its adapter on each call. The provider
   * is @Nullable, so a device without Bluetooth gets null.
   */
  @Override
  public BluetoothAdapter get() {
    return module.provideBluetoothAdapter(btManagerProvider.get());
  }

  /**
   * Only wraps its arguments; the manager is not fetched until get() runs.
   */
  public static Factory<BluetoothAdapter> create(
      ApplicationModule module, Provider<BluetoothManager> btManagerProvider) {
    return new ApplicationModule_ProvideBluetoothAdapterFactory(module, btManagerProvider);
  }
}
