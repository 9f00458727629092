/*
 * Sets the tracker, shared-preferences helper, Bluetooth adapter and presenter fields of a
 * BlindMenuActivity from four providers given at construction. create only calls the constructor.
 * BlindMenuActivity.onCreate calls injectMembers through the activity component, before the view
 * is set or the presenter is used. A null activity is rejected before any provider is called, and
 * then each field receives its provider's value in declaration order.
 */
package com.calrorio.injectableshoulder.ui.blindmenu;

import android.bluetooth.BluetoothAdapter;

import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.piwik.sdk.Tracker;

public final class BlindMenuActivity_MembersInjector implements MembersInjector<BlindMenuActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefsProvider;

  private final Provider<BluetoothAdapter> mBluetoothAdapterProvider;

  private final Provider<BlindMenuPresenter> presenterProvider;

  public BlindMenuActivity_MembersInjector(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<BlindMenuPresenter> presenterProvider) {
    // Active only when assertions are enabled; otherwise a null provider fails later, on its
    // get().
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert mBluetoothAdapterProvider != null;
    this.mBluetoothAdapterProvider = mBluetoothAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlindMenuActivity> create(
      Provider<Tracker> trackerProvider,
      Provider<SharedPreferencesHelper> sharedPrefsProvider,
      Provider<BluetoothAdapter> mBluetoothAdapterProvider,
      Provider<BlindMenuPresenter> presenterProvider) {
    return new BlindMenuActivity_MembersInjector(
        trackerProvider, sharedPrefsProvider, mBluetoothAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BlindMenuActivity instance) {
    // Because this check comes first, no provider is called for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tracker = trackerProvider.get();
    instance.sharedPrefs = sharedPrefsProvider.get();
    // Whatever the provider returns is stored unchanged, including null, which is why the activity
    // marks this field @Nullable and tests it before use.
    instance.mBluetoothAdapter = mBluetoothAdapterProvider.get();
    // The presenter is set last, and onResume needs it before attachView.
    instance.presenter = presenterProvider.get();
  }
}
