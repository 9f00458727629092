/*
 * A Dagger members injector for the language fragment. It keeps the four providers passed to
 * create or to the constructor. On each injectMembers call it takes one value from each provider
 * and assigns it to the matching field of the fragment.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.utils.SoundEffects;

import dagger.MembersInjector;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class AppSettingsSelectLanguageFragment_MembersInjector
    implements MembersInjector<AppSettingsSelectLanguageFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SoundEffects> soundEffectsProvider;

  private final Provider<List<Locale>> localesProvider;

  private final Provider<AppSettingsSelectLanguagePresenter> presenterProvider;

  public AppSettingsSelectLanguageFragment_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<List<Locale>> localesProvider,
      Provider<AppSettingsSelectLanguagePresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.soundEffectsProvider = soundEffectsProvider;
    this.localesProvider = localesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppSettingsSelectLanguageFragment> create(
      Provider<Tracker> trackerProvider,
      Provider<SoundEffects> soundEffectsProvider,
      Provider<List<Locale>> localesProvider,
      Provider<AppSettingsSelectLanguagePresenter> presenterProvider) {
    return new AppSettingsSelectLanguageFragment_MembersInjector(
        trackerProvider, soundEffectsProvider, localesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppSettingsSelectLanguageFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again; whether the same object comes back depends on how that
    // provider is bound.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    // The order of this list becomes the order of the spinner entries.
    instance.locales = localesProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
