/*
 * Declares the calls a presenter can make on the device scan screen: show a found device, show
 * received data, and open the connected screen.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;

import com.calrorio.injectable.data.BLEDataServer;
import com.calrorio.injectable.ui.base.MvpView;

public interface DeviceMvpView extends MvpView {

    void showBLEDevice(BluetoothDevice bluetoothDevice);

    void showBLEData(BLEDataServer.BLEData data);

    void startConnectedActivity();
}
