/*
 * Turns FragmentModule.provideDeviceListPresenter into a Dagger Factory, supplying the AppModel
 * argument from an injected provider when get() is called rather than at construction.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.ui.ble.DeviceListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideDeviceListPresenterFactory
        implements Factory<DeviceListPresenter> {
  private final FragmentModule module;

  private final Provider<AppModel> appModelProvider;

  public FragmentModule_ProvideDeviceListPresenterFactory(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    assert module != null;
    this.module = module;
    assert appModelProvider != null;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public DeviceListPresenter get() {
    // Because the AppModel is fetched here, the provider is not consulted until a
    // DeviceListPresenter is requested. Each request builds a new presenter, and the provider
    // decides whether the AppModel is shared.
    return Preconditions.checkNotNull(
        module.provideDeviceListPresenter(appModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceListPresenter> create(
          FragmentModule module, Provider<AppModel> appModelProvider) {
    return new FragmentModule_ProvideDeviceListPresenterFactory(
        module, appModelProvider);
  }
}
