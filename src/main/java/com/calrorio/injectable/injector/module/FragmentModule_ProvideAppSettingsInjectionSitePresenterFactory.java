/*
 * Supplies AppSettingsInjectionSitePresenter. On each get() it resolves InjectionSites from its
 * provider, passes it to FragmentModule.provideAppSettingsInjectionSitePresenter and returns the
 * non-null result. Because that module method always constructs a new presenter, every get()
 * yields a new instance.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.ui.settings.AppSettingsInjectionSitePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory
    implements Factory<AppSettingsInjectionSitePresenter> {
  private final FragmentModule module;

  /**
   * Resolved at get() time, so InjectionSites is only built when a presenter is actually
   * requested.
   */
  private final Provider<InjectionSites> injectionSitesProvider;

  public FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory(
      FragmentModule module, Provider<InjectionSites> injectionSitesProvider) {
    this.module = module;
    this.injectionSitesProvider = injectionSitesProvider;
  }

  @Override
  public AppSettingsInjectionSitePresenter get() {
    // The null check cannot fail with the shown module method, since it returns a new object.
    return Preconditions.checkNotNull(
        module.provideAppSettingsInjectionSitePresenter(injectionSitesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry point taking the same module and provider as the constructor.
   */
  public static Factory<AppSettingsInjectionSitePresenter> create(
      FragmentModule module, Provider<InjectionSites> injectionSitesProvider) {
    return new FragmentModule_ProvideAppSettingsInjectionSitePresenterFactory(
        module, injectionSitesProvider);
  }
}
