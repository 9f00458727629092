/*
 * Entry point through which app code reaches BLEDataServer; each method forwards straight to it.
 * The device parameters of readRemoteRssi, setCharacteristicNotification and readCharacteristic
 * are not passed on, so these calls act on whichever GATT client the server holds from its last
 * connect.
 */
package com.calrorio.injectable.data;

import android.bluetooth.BluetoothDevice;

import io.reactivex.Observable;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManager {

    private BLEDataServer mBLEServer;

    @Inject
    public DataManager(BLEDataServer server) {
        mBLEServer = server;
    }

    public boolean isConnected(BluetoothDevice device) {
        return mBLEServer.isConnected(device);
    }

    public void disconnect() {
        mBLEServer.disconnect();
    }

    public void close() {
        mBLEServer.close();
    }

    public Observable<BluetoothDevice> scanBLEPeripheral(boolean enabled) {
        return mBLEServer.scanBLEPeripheral(enabled);
    }

    /**
     * Subscribing to the returned stream is what starts the connection.
     */
    public Observable<BLEDataServer.BLEData> connectGatt(BluetoothDevice device) {
        return mBLEServer.connect(device);
    }

    public boolean readRemoteRssi(BluetoothDevice device) {
        return mBLEServer.readRemoteRssi();
    }

    public void setCharacteristicNotification(BluetoothDevice device, UUID serviceUUID, UUID charUUID, boolean setNotification) {
        mBLEServer.setCharacteristicNotification(serviceUUID, charUUID, setNotification);
    }

    public void readCharacteristic(BluetoothDevice device, UUID serviceUUID, UUID charUUID) {
        mBLEServer.readCharacteristic(serviceUUID, charUUID);
    }
}
