/*
 * Dagger factory for the OkHttp Cache. Each get first asks the Application provider for the
 * application, then passes it to NetModule.provideHttpCache, which builds a Cache in that
 * application's cache directory. The result is null-checked before it is returned.
 */
package com.calrorio.injectable.injector.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Supplies the Cache binding by calling the module on every get; this class caches nothing.
 */
public final class NetModule_ProvideHttpCacheFactory implements Factory<Cache> {
    private final NetModule module;
    private final Provider<Application> applicationProvider;

    public NetModule_ProvideHttpCacheFactory(NetModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        // provideHttpCache makes a new Cache on every call, so this factory on its own never
        // shares one Cache between callers.
        return Preconditions.checkNotNull(module.provideHttpCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Cache> create(NetModule module, Provider<Application> applicationProvider) {
        return new NetModule_ProvideHttpCacheFactory(module, applicationProvider);
    }
}
