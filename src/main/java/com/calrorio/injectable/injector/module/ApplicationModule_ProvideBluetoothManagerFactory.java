/*
 * Wraps ApplicationModule's BluetoothManager provider method in Dagger's Factory interface, so a
 * component can request the manager through get().
 */
package com.calrorio.injectable.injector.module;

import android.bluetooth.BluetoothManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideBluetoothManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public BluetoothManager get() {
        // The module is called afresh on every get(), with no caching; a null return throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideBluetoothManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BluetoothManager> create(ApplicationModule module) {
        return new ApplicationModule_ProvideBluetoothManagerFactory(module);
    }
}
