/*
 * Supplies InjectionSites to Dagger by calling ApplicationModule.provideInjectionSites with a
 * SharedPreferencesHelper taken from a provider on each get(). The module and the provider are
 * fixed at construction, either directly or through the static create method. get() turns a null
 * result into a NullPointerException with the fixed message.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInjectionSitesFactory implements Factory<InjectionSites> {
  private final ApplicationModule module;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideInjectionSitesFactory(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesHelperProvider != null;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public InjectionSites get() {
    // The helper provider is asked again on every call and nothing is cached here, so whether one
    // helper or one InjectionSites is shared depends on that provider and on the module method.
    return Preconditions.checkNotNull(
        module.provideInjectionSites(sharedPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InjectionSites> create(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideInjectionSitesFactory(
        module, sharedPreferencesHelperProvider);
  }
}
