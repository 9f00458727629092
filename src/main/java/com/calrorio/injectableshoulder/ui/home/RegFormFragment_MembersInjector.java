/*
 * Fills a RegFormFragment's tracker, soundEffects, sharedPrefs and retrofit fields. The
 * constructor keeps one provider for each field. Each injectMembers call takes one value from
 * every provider and assigns it. The fragment injects in onAttach, so all four fields are set
 * before onCreateView reads sharedPrefs or a submit uses retrofit.
 */
package com.calrorio.injectableshoulder.ui.home;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

public final class RegFormFragment_MembersInjector implements MembersInjector<RegFormFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RegFormFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider, Provider<Retrofit> retrofitProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;  
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;  
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;  
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RegFormFragment> create(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider, Provider<SharedPreferencesHelper> sharedPrefsProvider, Provider<Retrofit> retrofitProvider) {  
      return new RegFormFragment_MembersInjector(trackerProvider, soundEffectsProvider, sharedPrefsProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(RegFormFragment instance) {  
    // A null fragment throws NullPointerException before any provider is asked for a value, so no
    // field is partly assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
  
    instance.soundEffects = soundEffectsProvider.get();
  
    instance.sharedPrefs = sharedPrefsProvider.get();
  
    // Only this injector supplies retrofit; RegFormFragment uses it to create the mail service.
    instance.retrofit = retrofitProvider.get();
  }
}
