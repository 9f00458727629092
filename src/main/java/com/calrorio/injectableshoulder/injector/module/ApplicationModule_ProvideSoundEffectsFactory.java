/*
 * Gives Dagger the SoundEffects object from ApplicationModule.provideSoundEffects, calling the
 * module on each get() and rejecting null with a NullPointerException.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSoundEffectsFactory implements Factory<SoundEffects> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideSoundEffectsFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SoundEffects get() {
        return Preconditions.checkNotNull(
                module.provideSoundEffects(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the same object the public constructor would, typed as the Factory interface.
     */
    public static Factory<SoundEffects> create(ApplicationModule module) {
        return new ApplicationModule_ProvideSoundEffectsFactory(module);
    }
}
