/*
 * Supplies AppSettingsSelectLanguagePresenter by resolving AppModel from its provider and passing
 * it to FragmentModule.provideAppSettingsSelectLanguagePresenter. Each get() yields a new
 * presenter, because the module method constructs one on every call.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory
    implements Factory<AppSettingsSelectLanguagePresenter> {
  private final FragmentModule module;

  /**
   * Deferred lookup: AppModel is obtained on each get(), not when the factory is built.
   */
  private final Provider<AppModel> appModelProvider;

  public FragmentModule_ProvideAppSettingsSelectLanguagePresenterFactory(
      FragmentModule module, Provider<AppModel> appModelProvider) {
    this.module = module;
    this.appModelProvider = appModelProvider;
  }

  @Override
  public AppSettingsSelectLanguagePresenter get() {
    // The result is checked for null, throwing NullPointerException if the module ever returned
    // one.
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
