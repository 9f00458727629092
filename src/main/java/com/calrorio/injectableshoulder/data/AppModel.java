/*
 * Keeps the chosen Bluetooth device and its serial number only in this object's fields, so nothing
 * here saves them across restarts. The app language is saved through SharedPreferencesHelper as a
 * language tag.
 */
package com.calrorio.injectableshoulder.data;

import android.bluetooth.BluetoothDevice;

import com.calrorio.injectableshoulder.utils.Log;
import com.calrorio.injectableshoulder.utils.SharedPreferencesHelper;
import com.calrorio.injectableshoulder.utils.SharedPreferencesKeys;

import java.util.Locale;

import javax.inject.Inject;

public class AppModel {
	private SharedPreferencesHelper sharedPrefs;
	private BluetoothDevice currentDevice = null;
	private String deviceSerialNumber = null;

	@Inject
	public AppModel(SharedPreferencesHelper sharedPrefs) {
		this.sharedPrefs = sharedPrefs;
	}

	public BluetoothDevice getCurrentDevice() {
		return currentDevice;
	}

	/**
	 * A null device also clears the serial number. A non-null device leaves the previous serial in
	 * place until setDeviceSerialNumber is called.
	 */
	public void setCurrentDevice(BluetoothDevice dev) {
		currentDevice = dev;
		if (null == currentDevice) {
			Log.d("Current device now null");
			setDeviceSerialNumber(null);
		} else {
			Log.d("Current device now " + currentDevice.toString());
		}
	}

	public String getDeviceSerialNumber() {
		return deviceSerialNumber;
	}

	public void setDeviceSerialNumber(String deviceSerialNumber) {
		this.deviceSerialNumber = deviceSerialNumber;
	}

	/**
	 * Null removes the stored key rather than saving an empty tag.
	 */
	public void setAppLocale(Locale locale) {
		if (locale == null) {
			sharedPrefs.remove(SharedPreferencesKeys.APP_LANGUAGE_STR);
		} else {
			sharedPrefs.putString(SharedPreferencesKeys.APP_LANGUAGE_STR, locale.toLanguageTag());
		}
	}

	/**
	 * Reads back the tag written by setAppLocale; for example "fr-FR" becomes the French (France)
	 * locale.
	 */
	public Locale getAppLocale() {
		String savedTag = sharedPrefs.getString(SharedPreferencesKeys.APP_LANGUAGE_STR);
		Locale savedLocale = Locale.forLanguageTag(savedTag);
		Log.d("Saved tag: " + savedTag + " = savedLocale: " + savedLocale.toString());
		return savedLocale;
	}
}
