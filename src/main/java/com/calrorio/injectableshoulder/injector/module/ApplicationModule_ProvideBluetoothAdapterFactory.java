/*
 * Supplies the BluetoothAdapter binding. On every get() it asks the BluetoothManager provider for
 * a manager and passes that manager to ApplicationModule.provideBluetoothAdapter. Unlike the
 * manager and AppModel factories, it applies no null check, which matches the @Nullable provider
 * method.
 */
package com.calrorio.injectableshoulder.injector.module;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBluetoothAdapterFactory
    implements Factory<BluetoothAdapter> {
  private final ApplicationModule module;
  private final Provider<BluetoothManager> btManagerProvider;

  /**
   * The asserts run only when Java assertions are enabled. Otherwise a null argument is stored and
   * fails at the first get().
   */
  public ApplicationModule_ProvideBluetoothAdapterFactory(
      ApplicationModule module, Provider<BluetoothManager> btManagerProvider) {
    assert module != null;
    this.module = module;
    assert btManagerProvider != null;
    this.btManagerProvider = btManagerProvider;
  }

  @Override
  public BluetoothAdapter get() {
    // BluetoothManager.getAdapter returns null on devices without Bluetooth. The provider is
    // @Nullable, so that null is injected.
    return module.provideBluetoothAdapter(btManagerProvider.get());
  }

  public static Factory<BluetoothAdapter> create(
      ApplicationModule module, Provider<BluetoothManager> btManagerProvider) {
    return new ApplicationModule_ProvideBluetoothAdapterFactory(module, btManagerProvider);
  }
}
