/*
 * Fills a headings fragment's tracker and sound-effects fields from two providers, calling get on
 * each provider every time injectMembers runs. The fragment asks its component to inject it from
 * onAttach.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity$HeadingsFragment_MembersInjector implements MembersInjector<AppSettingsActivity.HeadingsFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  public AppSettingsActivity$HeadingsFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, inside injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<AppSettingsActivity.HeadingsFragment> create(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {  
      return new AppSettingsActivity$HeadingsFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.HeadingsFragment instance) {  
    // A null target is rejected before any provider is touched, so no get call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }
}
