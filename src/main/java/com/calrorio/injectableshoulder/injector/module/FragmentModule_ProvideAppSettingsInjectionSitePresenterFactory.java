/*
 * Provides AppSettingsInjectionSitePresenter to Dagger by taking InjectionSites from its provider
 * and passing it to FragmentModule.provideAppSettingsInjectionSitePresenter. Both collaborators
 * are fixed at construction, and create offers the same construction typed as the Factory.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsInjectionSitePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory
        implements Factory<AppSettingsInjectionSitePresenter> {
  private final FragmentModule module;

  private final Provider<InjectionSites> injectionSitesProvider;

  public FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory(
      FragmentModule module, Provider<InjectionSites> injectionSitesProvider) {
    assert module != null;
    this.module = module;
    assert injectionSitesProvider != null;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  @Override
  public AppSettingsInjectionSitePresenter get() {
    // The InjectionSites provider is resolved before the module method runs. A failure there
    // therefore leaves get() before any presenter is built, and a null presenter becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppSettingsInjectionSitePresenter(injectionSitesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettingsInjectionSitePresenter> create(
      FragmentModule module, Provider<InjectionSites> injectionSitesProvider) {
    return new FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory(
        module, injectionSitesProvider);
  }
}
