/*
 * Builds DeviceListPresenter instances for dependency injection. get() takes an AppModel from its
 * provider, constructs the presenter with it, and then runs the members injector over the new
 * object before returning it. The static create method does the same as calling the constructor.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.data.AppModel;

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
    this.deviceListPresenterMembersInjector = deviceListPresenterMembersInjector;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public DeviceListPresenter get() {
    // Constructor injection runs first, so member injection works on a presenter whose AppModel is
    // already set. Each call to get() builds a new presenter.
    return MembersInjectors.injectMembers(
        deviceListPresenterMembersInjector, new DeviceListPresenter(appModelProvider.get()));
  }

  public static Factory<DeviceListPresenter> create(
      MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector,
      Provider<AppModel> appModelProvider) {
    return new DeviceListPresenter_Factory(deviceListPresenterMembersInjector, appModelProvider);
  }
}
