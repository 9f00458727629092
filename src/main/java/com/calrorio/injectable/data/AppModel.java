/*
 * Holds the selected Bluetooth device and its serial number in plain fields. It stores the chosen
 * app language as a language tag through the injected preferences helper. The device state
 * therefore lasts only as long as this instance, while the language goes wherever the helper keeps
 * it.
 */
package com.calrorio.injectable.data;

import android.bluetooth.BluetoothDevice;

import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.utils.SharedPreferencesHelper;
import com.calrorio.injectable.utils.SharedPreferencesKeys;

import java.util.Locale;

import javax.inject.Inject;

public class AppModel {
    private SharedPreferencesHelper sharedPrefs;

    // Model data
    private BluetoothDevice currentDevice = null;
    private String deviceSerialNumber = null;

    @Inject
    public AppModel(final SharedPreferencesHelper sharedPreferencesHelper) {
        this.sharedPrefs = sharedPreferencesHelper;
    }

    public BluetoothDevice getCurrentDevice() {
        return currentDevice;
    }

    /**
     * Setting the device to null also clears the serial number. A new non-null device keeps the
     * old serial until setDeviceSerialNumber is called.
     */
    public void setCurrentDevice(BluetoothDevice currentDevice) {
        this.currentDevice = currentDevice;
        if (currentDevice == null) {
            Log.d("Current device now null");
            setDeviceSerialNumber(null);
        } else {
            Log.d("Current device now " + this.currentDevice.toString());

        }
    }

    public String getDeviceSerialNumber() {
        return deviceSerialNumber;
    }

    public void setDeviceSerialNumber(String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public void setAppLocale(Locale locale) {
        if (locale == null) {
            sharedPrefs.remove(SharedPreferencesKeys.APP_LANGUAGE_STR);
        } else {
            // For example, Locale.UK is stored as "en-GB" and read back by getAppLocale as en_GB.
            sharedPrefs.putString(SharedPreferencesKeys.APP_LANGUAGE_STR, locale.toLanguageTag());
        }
    }

    public Locale getAppLocale() {
        String savedTag = sharedPrefs.getString(SharedPreferencesKeys.APP_LANGUAGE_STR);
        Locale savedLocale = Locale.forLanguageTag(savedTag);
        Log.d("Saved tag: " + savedTag + " = savedLocale: " + savedLocale.toString());
        return savedLocale;
    }

}
