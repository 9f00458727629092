/*
 * Produces AppSettingsSelectLanguagePresenter instances. get() takes an AppModel from its
 * provider, passes it to the presenter's constructor, and then applies the members injector to the
 * new object before handing it back. The constructor only stores the injector and the provider,
 * and create forwards to it, so nothing is built until get() is called.
 */
package com.calrorio.injectableshoulder.ui.settings;

import com.calrorio.injectableshoulder.data.AppModel;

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
    assert appSettingsSelectLanguagePresenterMembersInjector != null;
    this.appSettingsSelectLanguagePresenterMembersInjector =
        appSettingsSelectLanguagePresenterMembersInjector;
    // These asserts fire only when assertions are enabled; otherwise a null is stored unchecked.
    assert appModelProvider != null;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public AppSettingsSelectLanguagePresenter get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(
        appSettingsSelectLanguagePresenterMembersInjector,
        new AppSettingsSelectLanguagePresenter(appModelProvider.get()));
  }

  public static Factory<AppSettingsSelectLanguagePresenter> create(
      MembersInjector<AppSettingsSelectLanguagePresenter>
          appSettingsSelectLanguagePresenterMembersInjector,
      Provider<AppModel> appModelProvider) {
    return new AppSettingsSelectLanguagePresenter_Factory(
        appSettingsSelectLanguagePresenterMembersInjector, appModelProvider);
  }
}
