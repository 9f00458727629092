/*
 * Creates a new DataManager on each get() call, passing it the BLEDataServer obtained from the
 * provider.
 */
package com.calrorio.injectableshoulder.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<BLEDataServer> bleServerProvider;

  public DataManager_Factory(Provider<BLEDataServer> bleServerProvider) {
    assert bleServerProvider != null;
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
