/*
 * Wraps the LE scanner and a single GATT client so the rest of the app sees Bluetooth activity as
 * RxJava streams. scanBLEPeripheral feeds results from the shared ScanCallback into whichever
 * emitter subscribed last. connect opens or reuses the held BluetoothGatt, and the GATT callback
 * turns each event into a BLEData record for the latest connection emitter. The read, notification
 * and RSSI methods work only on that held client and do nothing before a connect subscription;
 * their answers arrive later on the connection stream, not as return values. close drops the
 * client so the next connect opens a fresh one.
 */
package com.calrorio.injectable.data;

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

import androidx.annotation.Nullable;

import com.calrorio.injectable.LimbsInjectionGattAttributes;
import com.calrorio.injectable.injector.ApplicationContext;
import com.calrorio.injectable.utils.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds at most one BluetoothGatt and one LE scan at a time, and turns their Android callbacks
 * into RxJava emissions. One instance serves the whole app.
 */
@Singleton
public class BLEDataServer {

    /**
     * Event record sent on the connection stream; type tells which field the callback filled:
     * connectedState for CONNECTED and DISCONNECTED, services for SERVICES_DISCOVERED, rssi for
     * READ_REMOTE_RSSI. It is an inner class, so instances are made from inside a BLEDataServer,
     * as the callbacks do.
     */
    public class BLEData {
        public BLEDataType type;
        public BluetoothDevice device;
        public List<BluetoothGattService> services;
        public int rssi;
        public String data;
        public boolean connectedState;

        public BLEData(BLEDataType type, BluetoothDevice device) {
            this.type = type;
            this.device = device;
        }

        @Override
        public String toString() {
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
     * Sent for CHARACTERISTIC_READ and CHARACTERISTIC_CHANGED events; subscribers take the bytes
     * from characteristic.getValue().
     */
    public class BLECharacteristicData extends BLEData {
        public BluetoothGattCharacteristic characteristic;

        public BLECharacteristicData(BLEDataType type, BluetoothDevice device, BluetoothGattCharacteristic characteristic) {
            super(type, device);
            this.characteristic = characteristic;
        }
    }

    /**
     * Sent for DESCRIPTOR_WRITE, which follows the descriptor write made by
     * setCharacteristicNotification.
     */
    public class BLEGattDescriptorData extends BLEData {
        public BluetoothGattDescriptor descriptor;

        public BLEGattDescriptorData(BLEDataType type, BluetoothDevice device, BluetoothGattDescriptor descriptor) {
            super(type, device);
            this.descriptor = descriptor;
        }
    }

    /**
     * The GATT callback below emits CONNECTED, DISCONNECTED, SERVICES_DISCOVERED,
     * CHARACTERISTIC_READ, CHARACTERISTIC_CHANGED, DESCRIPTOR_WRITE and READ_REMOTE_RSSI; the
     * other four have no callback that sends them.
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

    private Context mContext;
    /**
     * The one GATT client: null until the first connect subscription and again after close, and
     * checked for null by each method that uses it.
     */
    private BluetoothGatt mGatt;
    /**
     * May be injected as null; scanBLEPeripheral asks the adapter for it again on each
     * subscription while it is null.
     */
    private BluetoothLeScanner mLeScanner;
    private List<ScanFilter> scanFilters;
    /**
     * Low-latency mode scans as fast as the platform allows.
     */
    private ScanSettings scanSettings = new ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build();

    /**
     * Set by BLEDataServer_MembersInjector after the constructor returns, so it is still null
     * inside the constructor.
     */
    @Inject
    public BluetoothManager bluetoothManager;

    @Inject
    public BLEDataServer(@ApplicationContext Context context,
                         @Nullable BluetoothLeScanner leScanner,
                         List<ScanFilter> scanFilters) {
        mContext = context;
        mLeScanner = leScanner;
        this.scanFilters = scanFilters;
    }

    /**
     * Scan subscriber that last enabled scanning; each enable subscription replaces it, and the
     * stop path leaves it as it is.
     */
    private ObservableEmitter<BluetoothDevice> mLEScanEmitter;
    private ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            // Results that come before any enable subscription are only logged.
            if (mLEScanEmitter != null) {
                Log.d(result.getScanRecord().toString());
                mLEScanEmitter.onNext(result.getDevice());
            } else {
                Log.d("Got scan result but emitter is null: " + result.getDevice().getName());
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (mLEScanEmitter != null) {
                for (ScanResult result : results) {
                    mLEScanEmitter.onNext(result.getDevice());
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // SCAN_FAILED_ALREADY_STARTED is ignored, so a second enable subscription that calls
            // startScan with the same callback leaves the first stream open; any other code ends
            // the stream.
            if (errorCode != SCAN_FAILED_ALREADY_STARTED) {
                Log.e("scan failed with errorCode: " + errorCode);

                if (mLEScanEmitter != null) {
                    mLEScanEmitter.onComplete();
                }
            }
        }
    };

    /**
     * With enable true, subscribing starts the scan and emits one device per result; the stream
     * ends only on a scan failure, and disposing it does not stop the scan. With enable false, it
     * completes at once and stops the scan that uses the shared callback. Without a scanner, as
     * while Bluetooth is off, it completes at once.
     */
    Observable<BluetoothDevice> scanBLEPeripheral(final boolean enable) {
        // Observable.create defers the work, so nothing starts or stops until the returned stream
        // is subscribed.
        return Observable.create(new ObservableOnSubscribe<BluetoothDevice>() {
            @Override
            public void subscribe(ObservableEmitter<BluetoothDevice> e) throws Exception {
                // The scanner is null while Bluetooth is off, so it is asked for again here.
                if (mLeScanner == null) {
                    mLeScanner = bluetoothManager.getAdapter().getBluetoothLeScanner();
                }
                if (mLeScanner == null) {
                    // Still no scanner: there is nothing to scan with or to stop.
                    e.onComplete();
                } else if (enable) {
                    // start scanning
                    Log.d("Start scanning");
                    // Set before startScan so the first results already have somewhere to go.
                    mLEScanEmitter = e;
                    mLeScanner.startScan(scanFilters, scanSettings, mScanCallback);
                } else {
                    e.onComplete();

                    // stop scanning
                    Log.d("Stop scanning");
                    // stopScan matches by callback, and every scan here uses mScanCallback, so
                    // this stops the running scan.
                    mLeScanner.stopScan(mScanCallback);
                }
            }
        });
    }

    /**
     * Connection subscriber from the latest connect; every GATT event is dropped while it is null.
     */
    private ObservableEmitter<BLEData> observableEmitter;
    private BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            BLEData bleData = null;
            // Only connected and disconnected produce an event; states in between leave bleData
            // null and nothing is emitted. The status argument is not checked.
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
                if (observableEmitter != null)
                    observableEmitter.onNext(bleData);
                // Discovery starts after CONNECTED has been emitted, so subscribers see CONNECTED
                // before SERVICES_DISCOVERED; it runs even when no emitter is set.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Log.d("Calling gatt.discoverServices()");
                    gatt.discoverServices();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // A failed discovery emits nothing, so readCharacteristic and
            // setCharacteristicNotification keep finding no service.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BLEData bleData = new BLEData(BLEDataType.SERVICES_DISCOVERED, gatt.getDevice());
                bleData.services = gatt.getServices();
                for (BluetoothGattService service : bleData.services) {
                    Log.d("Found service: " + service.getUuid().toString());
                    for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                        Log.d("  characteristic: " + c.getUuid().toString());
                    }
                }
                if (observableEmitter != null)
                    observableEmitter.onNext(bleData);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            // Failed reads are dropped without an event.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(characteristic.getUuid() + ": " + Arrays.toString(characteristic.getValue()));
                BLECharacteristicData bleData = new BLECharacteristicData(BLEDataType.CHARACTERISTIC_READ, gatt.getDevice(), characteristic);
                if (observableEmitter != null)
                    observableEmitter.onNext(bleData);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Notifications carry no status and are always emitted.
            Log.d(Arrays.toString(characteristic.getValue()));
            BLECharacteristicData bleData = new BLECharacteristicData(BLEDataType.CHARACTERISTIC_CHANGED, gatt.getDevice(), characteristic);
            if (observableEmitter != null)
                observableEmitter.onNext(bleData);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);

            // Emitted whatever the status, so a failed write still looks like a DESCRIPTOR_WRITE
            // event.
            BLEGattDescriptorData bleData = new BLEGattDescriptorData(BLEDataType.DESCRIPTOR_WRITE, gatt.getDevice(), descriptor);
            if (observableEmitter != null)
                observableEmitter.onNext(bleData);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            // Only a successful read yields a READ_REMOTE_RSSI event.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BLEData bleData = new BLEData(BLEDataType.READ_REMOTE_RSSI, gatt.getDevice());
                bleData.rssi = rssi;
                if (observableEmitter != null)
                    observableEmitter.onNext(bleData);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
        }
    };

    /**
     * Subscribing reconnects the held BluetoothGatt if it was opened for this device; a client held
     * for another device is closed first, and a new one is opened with autoConnect false. The new
     * emitter replaces the old one, which gets no more events and is never completed.
     */
    Observable<BLEData> connect(BluetoothDevice device) {
        Log.i("");
        return Observable.create(new ObservableOnSubscribe<BLEData>() {
            @Override
            public void subscribe(ObservableEmitter<BLEData> e) throws Exception {
                // reuse what we have for gatt, if not reuse then create
                if (mGatt != null && !mGatt.getDevice().equals(device)) {
                    Log.e("Wrong device");
                    close();
                }
                // After the close above mGatt is null, so a different device always gets a new
                // client here.
                if (mGatt != null) {
                    Log.d("Reuse existing gatt.connect() for " + device.getAddress());
                    mGatt.connect();
                } else {
                    Log.d("device.connectGatt(" + device.getAddress() + ")");
                    // autoConnect false makes a direct connection attempt instead of waiting for
                    // the device to appear.
                    mGatt = device.connectGatt(mContext, false, mGattCallback);
                }

                observableEmitter = e;
            }
        });
    }

    /**
     * Keeps mGatt, so a later connect for the same device reuses it through connect().
     */
    public void disconnect() {
        if (mGatt != null) {
            mGatt.disconnect();
        }
    }

    /**
     * Disconnects before closing, then clears mGatt so the next connect opens a new client and the
     * read methods become no-ops.
     */
    public void close() {
        if (mGatt != null) {
            mGatt.disconnect();
            mGatt.close();
            mGatt = null;
        }
    }

    /**
     * Asks the system manager, not mGatt, so it answers for any device, including one this class
     * does not hold.
     */
    public boolean isConnected(BluetoothDevice device) {
        return bluetoothManager.getConnectionState(device, BluetoothGatt.GATT) == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * Returns false without a client; true only means the request was sent, and the value arrives
     * as a READ_REMOTE_RSSI event.
     */
    public boolean readRemoteRssi() {
        if (mGatt != null) {
            return mGatt.readRemoteRssi();
        }
        return false;
    }

    /**
     * getService finds nothing until discovery has finished, and then no request is sent and no
     * event follows; otherwise the result arrives as CHARACTERISTIC_READ.
     */
    public void readCharacteristic(UUID serviceUUID, UUID charUUID) {
        if (mGatt != null) {
            BluetoothGattService service = mGatt.getService(serviceUUID);
            if (service != null) {
                BluetoothGattCharacteristic c = service.getCharacteristic(charUUID);
                if (c != null) {
                    Log.d(charUUID.toString());
                    mGatt.readCharacteristic(c);
                }
            }
        }
    }

    public void setCharacteristicNotification(UUID serviceUUID, UUID charUUID, boolean setNotification) {
        if (mGatt != null) {
            setCharacteristicNotification(mGatt, serviceUUID, charUUID, setNotification);
        }
    }

    /**
     * Two steps are needed: setCharacteristicNotification only enables local delivery, and writing
     * the client configuration descriptor asks the peripheral to send. With setNotification true
     * the descriptor gets ENABLE_NOTIFICATION_VALUE, and the write's completion comes back as
     * DESCRIPTOR_WRITE.
     */
    private void setCharacteristicNotification(BluetoothGatt gatt, UUID serviceUUID, UUID charUUID, boolean setNotification) {
        BluetoothGattService service = gatt.getService(serviceUUID);
        if (service != null) {
            BluetoothGattCharacteristic c = service.getCharacteristic(charUUID);
            if (c != null) {
                Log.d(charUUID.toString());
                gatt.setCharacteristicNotification(c, setNotification);
                BluetoothGattDescriptor descriptor = c.getDescriptor(LimbsInjectionGattAttributes.UUID_CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(setNotification
                        ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }
    }
}
