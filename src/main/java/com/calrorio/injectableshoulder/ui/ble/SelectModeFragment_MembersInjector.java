/*
 * Sets the tracker and sound-effects fields of a SelectModeFragment from two providers given at
 * construction. create only calls the constructor. injectMembers needs a non-null fragment, and
 * SelectModeFragment.onAttach calls it through the fragment component.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class SelectModeFragment_MembersInjector implements MembersInjector<SelectModeFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  public SelectModeFragment_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    // Active only when assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<SelectModeFragment> create(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    return new SelectModeFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(SelectModeFragment instance) {
    // Throwing here, before either get(), leaves both providers unused when the instance is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker is fetched before the sound effects, so a failure in the first get() leaves both
    // fields unset.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }
}
