/*
 * Dagger factory that builds a new DeviceListPresenter on each get() call, passing the AppModel
 * from its provider to the constructor and then running the members injector on the new object.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.data.AppModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceListPresenter_Factory implements Factory<DeviceListPresenter> {
  private final MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector;
  private final Provider<AppModel> appModelProvider;

  public DeviceListPresenter_Factory(
      MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector,
      Provider<AppModel> appModelProvider) {
    // These assert checks only run when the JVM has assertions enabled; otherwise a null provider
    // is accepted here and fails later in get().
    assert deviceListPresenterMembersInjector != null;
    this.deviceListPresenterMembersInjector = deviceListPresenterMembersInjector;
    assert appModelProvider != null;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public DeviceListPresenter get() {
    return MembersInjectors.injectMembers(
        deviceListPresenterMembersInjector,
        new DeviceListPresenter(appModelProvider.get()));
  }

  public static Factory<DeviceListPresenter> create(
      MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector,
      Provider<AppModel> appModelProvider) {
    return new DeviceListPresenter_Factory(deviceListPresenterMembersInjector, appModelProvider);
  }
}
