/*
 * Dagger factory that builds a new DataManager around its provider's BLEDataServer on every get()
 * call.
 */
package com.calrorio.injectable.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<BLEDataServer> bleServerProvider;

  public DataManager_Factory(Provider<BLEDataServer> bleServerProvider) {
    this.bleServerProvider = bleServerProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(bleServerProvider.get());
  }

  public static Factory<DataManager> create(Provider<BLEDataServer> bleServerProvider) {
    return new DataManager_Factory(bleServerProvider);
  }
}
