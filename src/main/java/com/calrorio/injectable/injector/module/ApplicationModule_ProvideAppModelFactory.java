/*
 * Dagger factory that yields an AppModel by resolving the SharedPreferencesHelper provider and
 * passing the result to ApplicationModule.provideAppModel on each get().
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link AppModel} instances.
 */
public final class ApplicationModule_ProvideAppModelFactory implements Factory<AppModel> {

  private final ApplicationModule module;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideAppModelFactory(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public AppModel get() {

    // Calls the module afresh each time and throws NullPointerException with this message if it
    // returns null, since that provider is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideAppModel(sharedPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static Factory<AppModel> create(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideAppModelFactory(module, sharedPreferencesHelperProvider);
  }
}
