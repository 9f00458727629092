/*
 * Dagger factory for the OkHttpClient: get pulls a Cache from its provider and hands it to
 * NetModule.provideOkhttpClient, which builds a client that uses that cache. The module's result
 * is null-checked on the way out.
 */
package com.calrorio.injectable.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient binding by calling the module on every get; this class caches nothing.
 */
public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
    private final NetModule module;
    private final Provider<Cache> cacheProvider;

    public NetModule_ProvideOkhttpClientFactory(NetModule module, Provider<Cache> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both the cache provider and the module are called on each get, and the module builds a
        // new client each time, so this factory alone does not share clients.
        return Preconditions.checkNotNull(module.provideOkhttpClient(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetModule module, Provider<Cache> cacheProvider) {
        return new NetModule_ProvideOkhttpClientFactory(module, cacheProvider);
    }
}
