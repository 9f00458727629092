/*
 * Turns ActivityModule.provideDeviceConnectedActivityPresenter into a Factory. On each get() it
 * fetches SoundEffects from the held provider, lets the module build the presenter around it, and
 * rejects a null result.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.ui.ble.DeviceConnectedActivityPresenter;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeviceConnectedActivityPresenterFactory
    implements Factory<DeviceConnectedActivityPresenter> {
  private final ActivityModule module;

  /**
   * Kept as a Provider so that SoundEffects is only resolved when a presenter is actually
   * requested. Instances are shared only if that binding is scoped.
   */
  private final Provider<SoundEffects> soundEffectsProvider;

  public ActivityModule_ProvideDeviceConnectedActivityPresenterFactory(
      ActivityModule module, Provider<SoundEffects> soundEffectsProvider) {
    this.module = module;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  @Override
  public DeviceConnectedActivityPresenter get() {
    // The provider is consulted once per call, before the module method runs. A null presenter
    // makes checkNotNull throw a NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideDeviceConnectedActivityPresenter(soundEffectsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceConnectedActivityPresenter> create(
      ActivityModule module, Provider<SoundEffects> soundEffectsProvider) {
    return new ActivityModule_ProvideDeviceConnectedActivityPresenterFactory(
        module, soundEffectsProvider);
  }
}
