/*
 * Builds a new AppModel on each get(), taking a SharedPreferencesHelper from the provider at that
 * moment. The factory itself caches nothing.
 */
package com.calrorio.injectableshoulder.data;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModel_Factory implements Factory<AppModel> {
	private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

	public AppModel_Factory(Provider<SharedPreferencesHelper> sharedPrefsProvider) {
		// This check runs only when assertions are enabled. Otherwise a null provider shows up as
		// a NullPointerException on the first get().
		assert sharedPrefsProvider != null;
		this.sharedPrefsProvider = sharedPrefsProvider;
	}

	@Override
	public AppModel get() {
		return new AppModel(sharedPrefsProvider.get());
	}

	public static Factory<AppModel> create(
			Provider<SharedPreferencesHelper> sharedPrefsProvider) {
		return new AppModel_Factory(sharedPrefsProvider);
	}
}
