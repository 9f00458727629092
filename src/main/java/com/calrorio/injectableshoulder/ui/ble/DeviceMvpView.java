/*
 * Callbacks the device list presenter drives: show a found device or its data, and continue once a
 * device is chosen.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.bluetooth.BluetoothDevice;

import com.calrorio.injectableshoulder.data.BLEDataServer;
import com.calrorio.injectableshoulder.ui.base.MvpView;

public interface DeviceMvpView extends MvpView {

    void showBLEData(BLEDataServer.BLEData bleData);

    void showBLEDevice(BluetoothDevice bt);

    void startConnectedActivity();
}
