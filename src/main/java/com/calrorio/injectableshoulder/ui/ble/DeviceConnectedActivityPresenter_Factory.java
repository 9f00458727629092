/*
 * Dagger factory that builds a new presenter on every get: it takes a SoundEffects from its
 * provider for the constructor, then runs the members injector on the new instance before
 * returning it. The non-null checks on both dependencies are assertions, so they run only when
 * assertions are enabled.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceConnectedActivityPresenter_Factory implements Factory<DeviceConnectedActivityPresenter> {
  private final MembersInjector<DeviceConnectedActivityPresenter> deviceConnectedActivityPresenterMembersInjector;
  private final Provider<SoundEffects> soundEffectsProvider;

  public DeviceConnectedActivityPresenter_Factory(
      MembersInjector<DeviceConnectedActivityPresenter> deviceConnectedActivityPresenterMembersInjector,
      Provider<SoundEffects> soundEffectsProvider) {  
    assert deviceConnectedActivityPresenterMembersInjector != null;
    this.deviceConnectedActivityPresenterMembersInjector = deviceConnectedActivityPresenterMembersInjector;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  @Override
  public DeviceConnectedActivityPresenter get() {  
    // The provider is asked anew on each call, so whether presenters share one SoundEffects
    // depends on that provider's scope.
    return MembersInjectors.injectMembers(
        deviceConnectedActivityPresenterMembersInjector, new DeviceConnectedActivityPresenter(soundEffectsProvider.get()));
  }

  public static Factory<DeviceConnectedActivityPresenter> create(
      MembersInjector<DeviceConnectedActivityPresenter> deviceConnectedActivityPresenterMembersInjector,
      Provider<SoundEffects> soundEffectsProvider) {  
    return new DeviceConnectedActivityPresenter_Factory(deviceConnectedActivityPresenterMembersInjector, soundEffectsProvider);
  }
}
