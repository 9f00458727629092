/*
 * Supplies the BluetoothManager binding by calling ApplicationModule.provideBluetoothManager on
 * each get(), with no input beyond the module itself.
 */
package com.calrorio.injectableshoulder.injector.module;

import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBluetoothManagerFactory
    implements Factory<BluetoothManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBluetoothManagerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BluetoothManager get() {
    // Unlike the adapter and scanner factories, this one rejects null by throwing
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBluetoothManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BluetoothManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideBluetoothManagerFactory(module);
  }
}
