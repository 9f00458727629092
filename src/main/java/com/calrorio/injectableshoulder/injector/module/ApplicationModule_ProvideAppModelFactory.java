/*
 * Adapts ApplicationModule.provideAppModel to Dagger's Provider interface. Each get() fetches a
 * SharedPreferencesHelper from the injected provider and passes it to the module, which builds a
 * new AppModel. This factory keeps no instance of its own.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppModelFactory implements Factory<AppModel> {
  private final ApplicationModule module;
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public ApplicationModule_ProvideAppModelFactory(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesHelperProvider != null;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public AppModel get() {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideAppModel(sharedPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppModel> create(
      ApplicationModule module,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new ApplicationModule_ProvideAppModelFactory(module, sharedPreferencesHelperProvider);
  }
}
