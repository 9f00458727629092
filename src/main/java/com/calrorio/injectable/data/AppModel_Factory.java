/*
 * Dagger factory for AppModel. get constructs a fresh instance on each call, using the helper the
 * provider returns, so keeping a single AppModel depends on whatever wraps this factory.
 */
package com.calrorio.injectable.data;

import com.calrorio.injectable.utils.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModel_Factory implements Factory<AppModel> {
  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  public AppModel_Factory(Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AppModel get() {
    return new AppModel(sharedPrefsProvider.get());
  }

  public static Factory<AppModel> create(Provider<SharedPreferencesHelper> sharedPrefsProvider) {
    return new AppModel_Factory(sharedPrefsProvider);
  }
}
