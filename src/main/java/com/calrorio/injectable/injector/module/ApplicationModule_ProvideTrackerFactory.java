/*
 * Exposes the Piwik Tracker from ApplicationModule as a Factory, calling provideTracker on each
 * get() with no caching.
 */
package com.calrorio.injectable.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.piwik.sdk.Tracker;

public final class ApplicationModule_ProvideTrackerFactory implements Factory<Tracker> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideTrackerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Tracker get() {
        // A null tracker throws NullPointerException here, so callers never receive null.
        return Preconditions.checkNotNull(module.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Tracker> create(ApplicationModule module) {
        return new ApplicationModule_ProvideTrackerFactory(module);
    }
}
