/*
 * Supplies DeviceListPresenter. Each get() resolves AppModel from its provider, hands it to
 * FragmentModule.provideDeviceListPresenter and returns the checked result, which is a new
 * presenter every time.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.ble.DeviceListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDeviceListPresenterFactory
    implements Factory<DeviceListPresenter> {
  private final FragmentModule module;

  /**
   * A Provider, so AppModel is looked up lazily, once per presenter request.
   */
  private final Provider<AppModel> appModelProvider;

  public FragmentModule_ProvideDeviceListPresenterFactory(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    this.module = module;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public DeviceListPresenter get() {
    // A null presenter would throw NullPointerException here; the shown module method always
    // returns a new object.
    return Preconditions.checkNotNull(
        module.provideDeviceListPresenter(appModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry point with the same arguments as the constructor.
   */
  public static Factory<DeviceListPresenter> create(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    return new FragmentModule_ProvideDeviceListPresenterFactory(module, appModelProvider);
  }
}
