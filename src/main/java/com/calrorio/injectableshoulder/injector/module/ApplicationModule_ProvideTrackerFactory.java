/*
 * Feeds a Piwik Tracker from ApplicationModule.provideTracker into Dagger. Every get() calls the
 * module again and this class keeps no instance, so any sharing of one Tracker has to come from
 * provideTracker itself.
 */
package com.calrorio.injectableshoulder.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.piwik.sdk.Tracker;

public final class ApplicationModule_ProvideTrackerFactory implements Factory<Tracker> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideTrackerFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Tracker get() {
        return Preconditions.checkNotNull(
                module.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Tracker> create(ApplicationModule module) {
        return new ApplicationModule_ProvideTrackerFactory(module);
    }
}
