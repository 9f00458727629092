/*
 * Hands Dagger the locale list from ApplicationModule.provideLocaleList, calling that method again
 * on every get() and turning a null return into a NullPointerException with the fixed message;
 * create is a static shorthand for the constructor.
 */
package com.calrorio.injectableshoulder.injector.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Locale;

public final class ApplicationModule_ProvideLocaleListFactory implements Factory<List<Locale>> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideLocaleListFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public List<Locale> get() {
        return Preconditions.checkNotNull(
                module.provideLocaleList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<Locale>> create(ApplicationModule module) {
        return new ApplicationModule_ProvideLocaleListFactory(module);
    }
}
