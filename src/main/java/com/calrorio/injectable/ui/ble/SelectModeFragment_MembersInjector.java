/*
 * Fills the mode-selection fragment's tracker and sound-effects fields from two Dagger providers;
 * neither field is declared in SelectModeFragment itself, and it injects nothing of its own.
 * create and the constructor store the providers. Each injectMembers call asks them for values at
 * that moment, and throws NullPointerException for a null instance before touching either
 * provider.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class SelectModeFragment_MembersInjector
    implements MembersInjector<SelectModeFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  public SelectModeFragment_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<SelectModeFragment> create(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    return new SelectModeFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(SelectModeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }
}
