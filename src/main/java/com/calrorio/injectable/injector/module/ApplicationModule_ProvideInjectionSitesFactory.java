/*
 * Supplies InjectionSites to the dependency graph. Each get() first pulls a
 * SharedPreferencesHelper from the injected provider, then passes it to
 * ApplicationModule.provideInjectionSites and returns the checked result. Nothing is cached here,
 * so repeated calls build or fetch per the module's own behaviour.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInjectionSitesFactory
    implements Factory<InjectionSites> {
  private final ApplicationModule module;

  /**
   * Kept as a Provider, not an instance, so the helper is only resolved when get() runs, not when
   * the factory is created.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideInjectionSitesFactory(
      ApplicationModule module, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public InjectionSites get() {
    // The helper is obtained before the module method runs; a null InjectionSites fails
    // immediately with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideInjectionSites(sharedPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InjectionSites> create(
      ApplicationModule module, Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideInjectionSitesFactory(
        module, sharedPreferencesHelperProvider);
  }
}
