/*
 * Dagger members injector that sets the tracker and soundEffects fields BleFragment inherits from
 * BaseFragment, taking one object from each provider per injectMembers call.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BleFragment_MembersInjector implements MembersInjector<BleFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;

  public BleFragment_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    // These asserts run only with Java assertions enabled, so a null provider otherwise shows up
    // as a NullPointerException on injection.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<BleFragment> create(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    return new BleFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(BleFragment instance) {
    // Rejects a null target with a descriptive NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }
}
