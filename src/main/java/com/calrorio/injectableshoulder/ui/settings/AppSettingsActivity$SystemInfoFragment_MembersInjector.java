/*
 * Fills a system-info fragment's tracker, sound effects and app model from three providers. The
 * fragment triggers this from onAttach, and it later reads the device serial number from the app
 * model in onCreateView.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity$SystemInfoFragment_MembersInjector implements MembersInjector<AppSettingsActivity.SystemInfoFragment> {
  private final Provider<Tracker> trackerProvider;
  private final Provider<SoundEffects> soundEffectsProvider;
  private final Provider<AppModel> appModelProvider;
  public AppSettingsActivity$SystemInfoFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider, Provider<AppModel> appModelProvider) {  
    // These asserts only fire with Java assertions enabled, so in other builds a null provider
    // goes unnoticed until injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert appModelProvider != null;
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<AppSettingsActivity.SystemInfoFragment> create(Provider<Tracker> trackerProvider, Provider<SoundEffects> soundEffectsProvider, Provider<AppModel> appModelProvider) {  
      return new AppSettingsActivity$SystemInfoFragment_MembersInjector(trackerProvider, soundEffectsProvider, appModelProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.SystemInfoFragment instance) {  
    // The null check comes before any get, so a null target consumes no provided values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // appModel must be set before onCreateView. The fragment lifecycle guarantees this because
    // onAttach runs first.
    instance.appModel = appModelProvider.get();
  }
}
