/*
 * Wraps ApplicationModule.provideScanFilters as a Dagger Factory of Bluetooth LE ScanFilter lists.
 */
package com.calrorio.injectableshoulder.injector.module;

import android.bluetooth.le.ScanFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ApplicationModule_ProvideScanFiltersFactory implements Factory<List<ScanFilter>>{
    private final ApplicationModule module;

    public ApplicationModule_ProvideScanFiltersFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public List<ScanFilter> get() {
        // The module is called on every request without caching; Preconditions.checkNotNull
        // refuses a null list by throwing NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideScanFilters(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<ScanFilter>> create(ApplicationModule module) {
        return new ApplicationModule_ProvideScanFiltersFactory(module);
    }
}
