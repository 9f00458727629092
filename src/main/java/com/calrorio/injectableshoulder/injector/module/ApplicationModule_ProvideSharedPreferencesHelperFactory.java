/*
 * Exposes the SharedPreferencesHelper built by ApplicationModule to Dagger, passing each get() to
 * provideSharedPreferencesHelper and refusing a null result.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideSharedPreferencesHelperFactory(ApplicationModule module) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null module shows
        // up later as a NullPointerException from get().
        assert module != null;
        this.module = module;
    }

    @Override
    public SharedPreferencesHelper get() {
        return Preconditions.checkNotNull(
                module.provideSharedPreferencesHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferencesHelper> create(ApplicationModule module) {
        return new ApplicationModule_ProvideSharedPreferencesHelperFactory(module);
    }
}
