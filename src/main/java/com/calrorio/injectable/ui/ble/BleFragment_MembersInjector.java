/*
 * Dagger members injector for BleFragment. create keeps the two providers, and each injectMembers
 * call asks each provider once for a value and writes the results into the fragment's tracker and
 * soundEffects fields. Whether repeated injections share instances depends on how the providers
 * are scoped.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BleFragment_MembersInjector
    implements MembersInjector<BleFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  public BleFragment_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<BleFragment> create(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    return new BleFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(BleFragment instance) {
    // A null fragment is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Tracker is set before sound effects, and each provider is called exactly once per injection.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }
}
