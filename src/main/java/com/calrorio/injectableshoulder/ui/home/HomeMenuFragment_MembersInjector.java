/*
 * Fills a HomeMenuFragment's tracker and soundEffects fields. The constructor, or create, keeps
 * one provider per field. Each injectMembers call then takes a value from each provider and
 * assigns it directly to the fragment.
 */
package com.calrorio.injectableshoulder.ui.home;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class HomeMenuFragment_MembersInjector implements MembersInjector<HomeMenuFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  public HomeMenuFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;  
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<HomeMenuFragment> create(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {  
      return new HomeMenuFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(HomeMenuFragment instance) {  
    // A null fragment throws NullPointerException before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  
    instance.soundEffects = soundEffectsProvider.get();
  }
}
