/*
 * Dagger members injector that sets BaseFragment's tracker and soundEffects fields from two
 * providers.
 */
package com.calrorio.injectableshoulder.ui.base;

import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  public BaseFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider) {  
    // Only enforced when Java assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider) {  
      return new BaseFragment_MembersInjector(
          trackerProvider, soundEffectsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment fails right away with an explicit message, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
  }
}
