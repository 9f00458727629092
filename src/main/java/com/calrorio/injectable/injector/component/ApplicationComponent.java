/*
 * Singleton application-wide component built from ApplicationModule and NetModule. Its methods are
 * the only way a dependent component such as ActivityComponent reaches these bindings, so a type
 * not listed here cannot be injected at activity level.
 */
package com.calrorio.injectable.injector.component;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;

import androidx.annotation.Nullable;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.BLEDataServer;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.injector.module.ApplicationModule;
import com.calrorio.injectable.injector.module.NetModule;
import com.calrorio.injectable.ui.ble.InjectionSites;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SoundEffects;

import dagger.Component;

import java.util.List;
import java.util.Locale;

import javax.inject.Singleton;

import org.piwik.sdk.Tracker;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class, NetModule.class})
public interface ApplicationComponent {

    DataManager dataManager();
    BluetoothManager bluetoothManager();
    // Both Bluetooth methods are nullable, so null comes back instead of an error.
    // DaggerActivityComponent passes the adapter on unchecked, while it null-checks every non-null
    // method it uses.
    @Nullable BluetoothAdapter bluetoothAdapter();
    @Nullable BluetoothLeScanner bluetoothLeScanner();
    SoundEffects soundEffects();
    Tracker tracker();
    Retrofit retrofit();
    SharedPreferencesHelper sharedPreferencesHelper();
    AppModel appModel();
    List<Locale> locales();
    BLEDataServer bleDataServer();
    InjectionSites injectionSites();

}
