/*
 * Defines the application-wide singleton component built from ApplicationModule and NetModule. Its
 * provision methods are the only bindings a dependent component such as ActivityComponent can
 * reach, so anything an activity needs from this graph must be exposed here first.
 */
package com.calrorio.injectableshoulder.injector.component;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.support.annotation.Nullable;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.data.BLEDataServer;
import com.calrorio.injectableshoulder.data.DataManager;
import com.calrorio.injectableshoulder.injector.module.ApplicationModule;
import com.calrorio.injectableshoulder.injector.module.NetModule;
import com.calrorio.injectableshoulder.ui.ble.InjectionSites;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import dagger.Component;

import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

/**
 * The base {@link Component} exposing the application wide dependencies.
 */
@Singleton
@Component(modules = {
        ApplicationModule.class
        ,NetModule.class
})
public interface ApplicationComponent {

    DataManager dataManager();

    BLEDataServer bleDataServer();

    SoundEffects soundEffects();

    // Nullable, so dependents pass the result on without a null check and callers must cope with a
    // missing adapter; the unmarked methods that DaggerActivityComponent uses are wrapped in a
    // not-null check there.
    @Nullable BluetoothAdapter bluetoothAdapter();

    BluetoothManager bluetoothManager();

    Tracker tracker();

    Retrofit retrofit();

    SharedPreferencesHelper sharedPreferencesHelper();

    InjectionSites injectionSites();

    AppModel appModel();

    List<Locale> locales();

    // Also Nullable, so any dependent reading it must accept null.
    @Nullable BluetoothLeScanner bluetoothLeScanner();
}
