/*
 * Fills a HomeMenuFragment's tracker and sound effects fields from two providers, asking each
 * provider once per injectMembers call.
 */
package com.calrorio.injectable.ui.home;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class HomeMenuFragment_MembersInjector implements MembersInjector<HomeMenuFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  public HomeMenuFragment_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {  
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<HomeMenuFragment> create(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {  
      // Forwards both providers to the constructor unchanged.
      return new HomeMenuFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(HomeMenuFragment instance) {
    // A null fragment fails immediately with a clear message, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    // soundEffects is not declared in HomeMenuFragment itself, so it belongs to a supertype.
    instance.soundEffects = soundEffectsProvider.get();
  }
}
