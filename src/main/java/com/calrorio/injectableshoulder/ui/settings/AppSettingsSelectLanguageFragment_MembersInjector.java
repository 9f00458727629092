/*
 * Fills the injectable fields of an AppSettingsSelectLanguageFragment that already exists.
 * injectMembers reads one value from each of four providers and assigns it straight to the
 * fragment's tracker, sound effects, locale list and presenter fields. The providers are fixed at
 * construction, and create only wraps the constructor. Because the fields are written directly
 * from this class, they must stay visible within this package.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.utils.SoundEffects;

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
    // Checked only when assertions are enabled.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert soundEffectsProvider != null;
    this.soundEffectsProvider = soundEffectsProvider;
    assert localesProvider != null;
    this.localesProvider = localesProvider;
    assert presenterProvider != null;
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
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so injecting the same fragment twice may give it a
    // second presenter unless its provider returns a shared one.
    instance.tracker = trackerProvider.get();
    instance.soundEffects = soundEffectsProvider.get();
    instance.locales = localesProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
