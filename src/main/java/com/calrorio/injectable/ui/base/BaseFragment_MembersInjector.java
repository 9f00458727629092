/*
 * Dagger members injector for the base fragment, setting its tracker and sound-effects fields from
 * the providers given at construction.
 */
package com.calrorio.injectable.ui.base;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;

  public BaseFragment_MembersInjector(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider) {
    return new BaseFragment_MembersInjector(trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    // Each call asks the provider again, so whether fragments share one SoundEffects depends on
    // how it is scoped.
    instance.soundEffects = soundEffectsProvider.get();
  }
}
