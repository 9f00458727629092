/*
 * Turns Android Bluetooth LE scan and GATT callbacks into RxJava Observable streams. Scanning and
 * connecting are lazy: each subscribe stores its emitter in a field, and the shared ScanCallback
 * and BluetoothGattCallback push events into whichever emitter was stored last. One BluetoothGatt
 * at a time is held in mGatt, shared by connect, disconnect, close, the read calls and
 * notification setup, which do nothing while it is null. A successful connection starts service
 * discovery, and later reads, notifications and descriptor writes reach the same connection stream
 * as BLEData objects tagged with a BLEDataType.
 */
package com.calrorio.injectableshoulder.data;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.support.annotation.Nullable;

import com.calrorio.injectableshoulder.LimbsInjectionGattAttributes;
import com.calrorio.injectableshoulder.injector.ApplicationContext;
import com.calrorio.injectableshoulder.utils.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class bridges Bluetooth operations and consumers of Bluetooth data using Rx observables.
 */

@Singleton
public class BLEDataServer {

    /**
     * Field-injected after the constructor has run, so it is still null inside the constructor; it
     * is used to look up the LE scanner and to query connection state.
     */
    @Inject
    public BluetoothManager bluetoothManager;

    /**
     * The gatt callback below emits seven of these kinds: CONNECTED, DISCONNECTED,
     * SERVICES_DISCOVERED, CHARACTERISTIC_READ, CHARACTERISTIC_CHANGED, DESCRIPTOR_WRITE and
     * READ_REMOTE_RSSI.
     */
    public enum BLEDataType {
        CONNECTED,
        DISCONNECTED,
        SERVICES_DISCOVERED,
        CHARACTERISTIC_READ,
        CHARACTERISTIC_WRITE,
        CHARACTERISTIC_CHANGED,
        DESCRIPTOR_READ,
        DESCRIPTOR_WRITE,
        RELIABLE_WRITE_COMPLETED,
        READ_REMOTE_RSSI,
        MTU_CHANGED
    }

    /**
     * Non-static inner class, so instances are created inside a BLEDataServer. The fields in use
     * depend on type: connectedState for CONNECTED and DISCONNECTED, services for
     * SERVICES_DISCOVERED, rssi for READ_REMOTE_RSSI. Fields left unset keep Java defaults (0,
     * null, false).
     */
    public class BLEData {
        public BLEDataType type;
        public BluetoothDevice device;
        public int rssi;
        public String data;
        public boolean connectedState;
        public List<BluetoothGattService> services;

        public BLEData(BLEDataType type, BluetoothDevice device) {
            this.type = type;
            this.device = device;
        }

        @Override
        public String toString() {
            // The services list is left out of this text.
            return "BLEData{" +
                    "type=" + type +
                    ", device=" + device +
                    ", rssi=" + rssi +
                    ", data='" + data + '\'' +
                    ", connectedState=" + connectedState +
                    '}';
        }
    }

    /**
     * Carries CHARACTERISTIC_READ and CHARACTERISTIC_CHANGED events; consumers take the bytes from
     * characteristic.getValue().
     */
    public class BLECharacteristicData extends BLEData {
        public BluetoothGattCharacteristic characteristic;

        public BLECharacteristicData(BLEDataType type, BluetoothDevice device, BluetoothGattCharacteristic characteristic) {
            super(type, device);
            this.characteristic = characteristic;
        }
    }

    /**
     * Carries DESCRIPTOR_WRITE events. These are emitted without checking the write status.
     */
    public class BLEGattDescriptorData extends BLEData {
        public BluetoothGattDescriptor descriptor;

        public BLEGattDescriptorData(BLEDataType type, BluetoothDevice device, BluetoothGattDescriptor descriptor) {
            super(type, device);
            this.descriptor = descriptor;
        }
    }

    /**
     * Set by an enabled scan subscription and fed by mScanCallback. A later enabled subscription
     * replaces it, so only the newest scan subscriber gets results.
     */
    private ObservableEmitter<BluetoothDevice> mLEScanEmitter;
    /**
     * Replaced by each connect subscription. Gatt events that arrive while it is null are dropped,
     * and the code shown never completes it.
     */
    private ObservableEmitter<BLEData> observableEmitter;
    /**
     * May be null at construction (Nullable) and is looked up again on each scan subscription.
     */
    private BluetoothLeScanner mLeScanner;
    private List<ScanFilter> scanFilters;
    private ScanSettings scanSettings = new ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build();
    private Context mContext;

    /**
     * Only the constructor arguments are set here; bluetoothManager is injected afterwards.
     */
    @Inject
    public BLEDataServer(@ApplicationContext Context context, @Nullable BluetoothLeScanner leScanner, List<ScanFilter> scanFilters) {
        mContext = context;
        mLeScanner = leScanner;
        this.scanFilters = scanFilters;
    }

    /**
     * Nothing happens until the stream is subscribed. With enabled false, subscribing completes
     * that stream at once and stops the scan. Results stop because the same callback is
     * unregistered, not because the scanning stream is completed. Without a scanner, as while
     * Bluetooth is off, it completes at once.
     */
    Observable<BluetoothDevice> scanBLEPeripheral(final boolean enabled) {
        ObservableOnSubscribe<BluetoothDevice> obsv = new ObservableOnSubscribe<BluetoothDevice>() {
            @Override
            public void subscribe(ObservableEmitter<BluetoothDevice> e) throws Exception {
                // The scanner is null while Bluetooth is off, so it is asked for again here.
                if (mLeScanner == null) {
                    mLeScanner = bluetoothManager.getAdapter().getBluetoothLeScanner();
                }
                if (mLeScanner == null) {
                    // Still no scanner: there is nothing to scan with or to stop.
                    e.onComplete();
                } else if (enabled) {
                    Log.d("Start scanning");
                    // The emitter is stored before startScan so that the first results already
                    // have a target.
                    mLEScanEmitter = e;
                    mLeScanner.startScan(scanFilters, scanSettings, mScanCallback);

                } else {
                    e.onComplete();
                    Log.d("Stop scanning");
                    // Must pass the same mScanCallback instance that started the scan, or the
                    // platform will not match the scan to stop.
                    mLeScanner.stopScan(mScanCallback);
                }
            }
        };
        return Observable.create(obsv);
    }

    /**
     * Only one GATT connection is held. If one exists for this device it is reconnected; one held
     * for another device is closed first. autoConnect is false, so this is a direct connection
     * attempt.
     */
    Observable<BLEData> connect(final BluetoothDevice device) {
        Log.i("");
        ObservableOnSubscribe<BLEData> obsv = new ObservableOnSubscribe<BLEData>() {
            @Override
            public void subscribe(ObservableEmitter<BLEData> e) throws Exception {
                // BluetoothDevice equality compares devices by hardware address. A connection held
                // for a different address is dropped so mGatt never points at the wrong
                // peripheral.
                if (mGatt != null && !mGatt.getDevice().equals(device)) {
                    Log.e("Wrong device");
                    // close() sets mGatt to null, so the next check creates a fresh connection.
                    close();
                }
                if (mGatt != null) {
                    Log.d("Reuse existing gatt.connect() for " + device.getAddress());
                    mGatt.connect();

                } else {
                    Log.d("device.connectGatt(" + device.getAddress() + ")");
                    // mGatt is set at once, before the link is up. Connection progress then
                    // arrives only through mGattCallback.
                    mGatt = device.connectGatt(mContext, false, mGattCallback);
                }
                // Replaces any earlier connection emitter, so only the latest subscriber receives
                // gatt events.
                observableEmitter = e;
            }
        };
        return Observable.create(obsv);
    }

    /**
     * Keeps mGatt, so a later connect reuses it through mGatt.connect(). The DISCONNECTED event
     * arrives later through the callback.
     */
    public void disconnect() {
        if (mGatt != null) {
            mGatt.disconnect();
        }
    }

    /**
     * Releases the connection and sets mGatt to null, so the next connect builds a new
     * BluetoothGatt.
     */
    public void close() {
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
    }

    /**
     * Asks the system for the GATT state of the device, without using mGatt. Connecting or
     * disconnecting states return false.
     */
    public boolean isConnected(BluetoothDevice device) {
        int cs = bluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
        return (cs == BluetoothProfile.STATE_CONNECTED);
    }

    /**
     * Returns false when there is no connection. Otherwise the value arrives later as a
     * READ_REMOTE_RSSI event on the connection stream.
     */
    public boolean readRemoteRssi() {
        return mGatt != null ? mGatt.readRemoteRssi() : false;
    }

    /**
     * Does nothing when there is no connection or the service or characteristic is absent.
     * Services exist only after discovery has finished. The value comes back later as
     * CHARACTERISTIC_READ.
     */
    public void readCharacteristic(UUID gattServiceUUID, UUID
            gattCharacteristicUUID) {
        if (mGatt != null) {
            BluetoothGattService gattService = mGatt.getService(gattServiceUUID);
            if (gattService != null) {
                BluetoothGattCharacteristic characteristic =
                        gattService.getCharacteristic(gattCharacteristicUUID);
                if (characteristic != null) {
                    Log.d(gattCharacteristicUUID.toString());
                    mGatt.readCharacteristic(characteristic);
                }
            }
        }
    }

    /**
     * Public entry point; it only works on the current connection, if there is one.
     */
    public void setCharacteristicNotification(UUID gattServiceUUID,
                                              UUID gattCharacteristicUUID, boolean enabled) {
        if (mGatt != null) {
            setCharacteristicNotification(mGatt, gattServiceUUID, gattCharacteristicUUID, enabled);
        }
    }

    /**
     * Notifications need two steps: enable them locally with setCharacteristicNotification, then
     * write the client configuration descriptor on the peripheral. The result of that write
     * arrives as DESCRIPTOR_WRITE.
     */
    private void setCharacteristicNotification(BluetoothGatt gatt,
                                               UUID gattServiceUUID,
                                               UUID gattCharacteristicUUID, boolean enabled) {
        BluetoothGattService gattService = gatt.getService(gattServiceUUID);
        if (gattService != null) {
            BluetoothGattCharacteristic characteristic =
                    gattService.getCharacteristic(gattCharacteristicUUID);
            if (characteristic != null) {
                Log.d(gattCharacteristicUUID.toString());
                gatt.setCharacteristicNotification(characteristic, enabled);
                BluetoothGattDescriptor descriptor =
                        characteristic.getDescriptor(LimbsInjectionGattAttributes.UUID_CLIENT_CHARACTERISTIC_CONFIG);
                // The same descriptor write both switches notifications on and off; only the value
                // differs.
                descriptor.setValue(enabled
                        ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }
    }

    /**
     * A single callback instance is shared by startScan and stopScan.
     */
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            if (mLEScanEmitter != null) {
                Log.d(result.getScanRecord().toString());
                // Emits once per scan result, with no de-duplication, so the same device can
                // appear many times.
                mLEScanEmitter.onNext(result.getDevice());
            } else {
                Log.d("Got scan result but emitter is null: " + result.getDevice().getName());
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (mLEScanEmitter != null) {
                for (ScanResult r : results) {
                    mLEScanEmitter.onNext(r.getDevice());
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            if (errorCode != SCAN_FAILED_ALREADY_STARTED) { // an already running scan is not treated as a failure
                Log.e("scan failed with errorCode: " + errorCode);
                if (mLEScanEmitter != null) {
                    // Other failures complete the scan stream with no error signal, so subscribers
                    // see an empty or truncated stream.
                    mLEScanEmitter.onComplete();
                }
            }
        }
    };

    private BluetoothGatt mGatt;

    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // Intermediate states such as connecting or disconnecting leave this null, so nothing
            // is emitted and no discovery starts.
            BLEData bleData = null;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(gatt.getDevice().getName() + " connected");
                bleData = new BLEData(BLEDataType.CONNECTED, gatt.getDevice());
                bleData.connectedState = true;
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(gatt.getDevice().getName() + " disconnected");
                bleData = new BLEData(BLEDataType.DISCONNECTED, gatt.getDevice());
                bleData.connectedState = false;
            }
            if (bleData != null) {
                if (observableEmitter != null) {
                    observableEmitter.onNext(bleData);
                }
                // Discovery starts only after CONNECTED is emitted, so subscribers see CONNECTED
                // before SERVICES_DISCOVERED.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Log.d("Calling gatt.discoverServices()");
                    gatt.discoverServices();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // A failed discovery emits nothing, so a subscriber waiting for services gets no
            // signal.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BLEData d = new BLEData(BLEDataType.SERVICES_DISCOVERED, gatt.getDevice());
                d.services = gatt.getServices();
                for (BluetoothGattService service : d.services) {
                    Log.d("Found service: " + service.getUuid().toString());
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristics) {
                        Log.d("  characteristic: " + characteristic.getUuid().toString());
                    }
                }
                if (observableEmitter != null) {
                    observableEmitter.onNext(d);
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                         int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(characteristic.getUuid() + ": " + Arrays.toString(characteristic.getValue()));
                BLECharacteristicData data = new BLECharacteristicData(
                        BLEDataType.CHARACTERISTIC_READ, gatt.getDevice(), characteristic);
                if (observableEmitter != null) {
                    observableEmitter.onNext(data);
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Notifications carry no status, so each change is emitted unconditionally.
            Log.d(Arrays.toString(characteristic.getValue()));
            BLECharacteristicData data = new BLECharacteristicData(
                    BLEDataType.CHARACTERISTIC_CHANGED, gatt.getDevice(), characteristic);
            if (observableEmitter != null) {
                observableEmitter.onNext(data);
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Emitted for successful and failed writes alike; the status is not passed on.
            BLEGattDescriptorData data = new BLEGattDescriptorData(
                    BLEDataType.DESCRIPTOR_WRITE, gatt.getDevice(), descriptor);
            if (observableEmitter != null) {
                observableEmitter.onNext(data);
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            // Failed RSSI reads emit nothing, so readRemoteRssi returning true does not guarantee
            // an event.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BLEData d = new BLEData(BLEDataType.READ_REMOTE_RSSI, gatt.getDevice());
                d.rssi = rssi;
                if (observableEmitter != null) {
                    observableEmitter.onNext(d);
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
        }
    };

}
