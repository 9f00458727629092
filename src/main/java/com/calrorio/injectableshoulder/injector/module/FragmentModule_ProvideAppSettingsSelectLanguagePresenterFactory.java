/*
 * Builds AppSettingsSelectLanguagePresenter for Dagger. Each get() fetches an AppModel from its
 * provider and hands it to FragmentModule.provideAppSettingsSelectLanguagePresenter, whose
 * non-null result is returned.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.ui.settings.AppSettingsSelectLanguagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory
        implements Factory<AppSettingsSelectLanguagePresenter> {
  private final FragmentModule module;

  private final Provider<AppModel> appModelProvider;

  public FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    // These assert checks run only when the JVM is started with assertions enabled.
    assert module != null;
    this.module = module;
    assert appModelProvider != null;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public AppSettingsSelectLanguagePresenter get() {
    // Every call yields a new presenter, because the module method constructs one each time and
    // nothing here caches it.
    return Preconditions.checkNotNull(
        module.provideAppSettingsSelectLanguagePresenter(appModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppSettingsSelectLanguagePresenter> create(
          FragmentModule module, Provider<AppModel> appModelProvider) {
    return new FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory(
        module, appModelProvider);
  }
}
