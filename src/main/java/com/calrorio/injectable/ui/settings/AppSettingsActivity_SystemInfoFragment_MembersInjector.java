/*
 * Dagger members injector for SystemInfoFragment. It pulls tracker, soundEffects and appModel from
 * three providers into the fragment on each injectMembers call.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsActivity_SystemInfoFragment_MembersInjector implements MembersInjector<AppSettingsActivity.SystemInfoFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  private final Provider<AppModel> appModelProvider;

  public AppSettingsActivity_SystemInfoFragment_MembersInjector(
      Provider<Tracker> trackerProvider, 
      Provider<SoundEffects> soundEffectsProvider, 
      Provider<AppModel> appModelProvider) {  
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<AppSettingsActivity.SystemInfoFragment> create(
      Provider<Tracker> trackerProvider, 
      Provider<SoundEffects> soundEffectsProvider, 
      Provider<AppModel> appModelProvider) {  
    return new AppSettingsActivity_SystemInfoFragment_MembersInjector(
        trackerProvider, soundEffectsProvider, appModelProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity.SystemInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // onCreateView reads the device serial number through this field.
    instance.appModel = appModelProvider.get();
  }

}
