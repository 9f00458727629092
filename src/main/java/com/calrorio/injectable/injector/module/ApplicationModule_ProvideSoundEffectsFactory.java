/*
 * Exposes ApplicationModule's SoundEffects as a Factory, delegating each get() to the module and
 * rejecting null with NullPointerException.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSoundEffectsFactory implements Factory<SoundEffects> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideSoundEffectsFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public SoundEffects get() {
        // The module method is invoked on each call, so every request reaches provideSoundEffects.
        return Preconditions.checkNotNull(module.provideSoundEffects(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SoundEffects> create(ApplicationModule module) {
        return new ApplicationModule_ProvideSoundEffectsFactory(module);
    }
}
