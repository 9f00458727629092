/*
 * Fills RegFormFragment's injected fields from four providers given at construction. injectMembers
 * calls get on each provider and assigns the result, covering the tracker and soundEffects fields
 * the fragment inherits as well as its own sharedPrefs and retrofit. create is a static factory
 * that takes the same providers in the same order.
 */
package com.calrorio.injectable.ui.home;

import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

public final class RegFormFragment_MembersInjector implements MembersInjector<RegFormFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;
  private final Provider<Retrofit> retrofitProvider;

  public RegFormFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<Retrofit> retrofitProvider) {  
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(RegFormFragment instance) {  
    // A null instance fails here with a clear message rather than at the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or a shared object, depending on how that binding is scoped.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static MembersInjector<RegFormFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<Retrofit> retrofitProvider) {  
      // Equivalent to calling the constructor; the arguments must keep this order.
      return new RegFormFragment_MembersInjector(
          trackerProvider, soundEffectsProvider, sharedPrefsProvider, retrofitProvider);
  }
}
