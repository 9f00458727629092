/*
 * Dagger members injector for HeadingsFragment. create captures two providers, and injectMembers
 * fills the fragment's tracker and soundEffects fields (declared outside this class) from them
 * each time it runs.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity_HeadingsFragment_MembersInjector implements MembersInjector<AppSettingsActivity.HeadingsFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  public AppSettingsActivity_HeadingsFragment_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {  
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<AppSettingsActivity.HeadingsFragment> create(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {  
    return new AppSettingsActivity_HeadingsFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.HeadingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }

}
