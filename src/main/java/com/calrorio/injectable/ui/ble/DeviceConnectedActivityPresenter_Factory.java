/*
 * Supplies DeviceConnectedActivityPresenter instances to Dagger. Each get call takes a
 * SoundEffects from its provider, passes it to the presenter's constructor, then hands the new
 * object to the members injector for any field injection. The static create method is how the two
 * dependencies are wired in.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory for injecting into {@link javax.inject.Provider<DeviceConnectedActivityPresenter>}.
 */
public final class DeviceConnectedActivityPresenter_Factory implements Factory<DeviceConnectedActivityPresenter> {
  private final MembersInjector<DeviceConnectedActivityPresenter> deviceConnectedActivityPresenterMembersInjector;
  private final Provider<SoundEffects> soundEffectsProvider;

  /**
   * Constructor with dependencies.
   */
  public DeviceConnectedActivityPresenter_Factory(
      MembersInjector<DeviceConnectedActivityPresenter> deviceConnectedActivityPresenterMembersInjector,
      Provider<SoundEffects> soundEffectsProvider) {
    this.deviceConnectedActivityPresenterMembersInjector = deviceConnectedActivityPresenterMembersInjector;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  @Override
  public DeviceConnectedActivityPresenter get() {
    // Builds a new presenter on every call. injectMembers returns that same instance once its
    // fields are injected.
    return MembersInjectors.injectMembers(
        deviceConnectedActivityPresenterMembersInjector,
        new DeviceConnectedActivityPresenter(soundEffectsProvider.get()));
  }

  public static Factory<DeviceConnectedActivityPresenter> create(
      MembersInjector<DeviceConnectedActivityPresenter> deviceConnectedActivityPresenterMembersInjector,
      Provider<SoundEffects> soundEffectsProvider) {
    return new DeviceConnectedActivityPresenter_Factory(
        deviceConnectedActivityPresenterMembersInjector, soundEffectsProvider);
  }
}
