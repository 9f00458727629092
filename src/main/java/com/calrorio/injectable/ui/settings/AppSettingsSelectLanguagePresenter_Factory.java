/*
 * A Dagger factory for the language presenter. Each get call builds a new presenter with an
 * AppModel from the provider, runs the members injector on it and returns that instance.
 */
package com.calrorio.injectable.ui.settings;

import com.calrorio.injectable.data.AppModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppSettingsSelectLanguagePresenter_Factory
    implements Factory<AppSettingsSelectLanguagePresenter> {
  private final MembersInjector<AppSettingsSelectLanguagePresenter>
      appSettingsSelectLanguagePresenterMembersInjector;

  private final Provider<AppModel> appModelProvider;

  public AppSettingsSelectLanguagePresenter_Factory(
      MembersInjector<AppSettingsSelectLanguagePresenter>
          appSettingsSelectLanguagePresenterMembersInjector,
      Provider<AppModel> appModelProvider) {
    this.appSettingsSelectLanguagePresenterMembersInjector =
        appSettingsSelectLanguagePresenterMembersInjector;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public AppSettingsSelectLanguagePresenter get() {
    // The presenter is constructed first and injected second, so constructor state exists before
    // any member injection runs.
    return MembersInjectors.injectMembers(
        appSettingsSelectLanguagePresenterMembersInjector,
        new AppSettingsSelectLanguagePresenter(appModelProvider.get()));
  }

  /**
   * Bundles the injector and the AppModel provider; no presenter is built until get is called.
   */
  public static Factory<AppSettingsSelectLanguagePresenter> create(
      MembersInjector<AppSettingsSelectLanguagePresenter>
          appSettingsSelectLanguagePresenterMembersInjector,
      Provider<AppModel> appModelProvider) {
    return new AppSettingsSelectLanguagePresenter_Factory(
        appSettingsSelectLanguagePresenterMembersInjector, appModelProvider);
  }
}
