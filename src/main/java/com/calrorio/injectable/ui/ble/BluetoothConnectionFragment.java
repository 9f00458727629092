/*
 * Retained fragment that owns the GATT connection to the app model's current device and reports
 * device events to its host activity. connect subscribes to DataManager's GATT event stream,
 * observed on the main thread, and sends each event type to a handler. On CONNECTED it starts a
 * self-rescheduling RSSI poll. On SERVICES_DISCOVERED it fills a small stack of read and notify
 * requests: the first is issued at once and each later one on a DESCRIPTOR_WRITE event.
 * Characteristic changes become injection-site and battery callbacks, sent through a null-checked
 * handle that onAttach sets and onDetach clears.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.calrorio.injectable.LimbsInjectionGattAttributes;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.data.BLEDataServer;
import com.calrorio.injectable.data.DataManager;
import com.calrorio.injectable.ui.base.BaseFragment;
import com.calrorio.injectable.utils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

/**
 * Retained fragment that maintains the BLE GATT connection
 * to the current device.
 */
public class BluetoothConnectionFragment extends BaseFragment {
    /**
     * Message code for the RSSI poll; the handler ignores messages with any other what value.
     */
    private static final int READ_RSSI_REPEAT = 1;
    /**
     * Delay between RSSI reads: 2 * 1000 = 2000 ms.
     */
    private static final long READING_RSSI_TASK_FREQUENCY = 2 * 1000; // In milliseconds
    /**
     * Subscriptions for the current connection; disconnect and close dispose each one and then
     * empty the list.
     */
    private final List<Disposable> connectedDisposables = new ArrayList<>();
    @Inject public AppModel appModel;
    @Inject public DataManager dataManager;
    @Inject public InjectionSites injectionSites;
    /**
     * Hides BaseFragment's field of the same name; the injector assigns both fields.
     */
    @Inject public Tracker tracker;
    /**
     * Set on each CONNECTED event and read by the RSSI poll; null until the first connection.
     */
    private BluetoothDevice connectedDevice = null;
    /**
     * Pending GATT requests. push and pop both work at the head, so this acts as a stack and the
     * last request queued runs first.
     */
    private ArrayDeque<BleQueueItem> bleQueueItems = new ArrayDeque<>();
    /**
     * Stands in for the host activity, so callbacks made while no host is attached do nothing.
     */
    private DeviceConnectedMvpViewHandle callbacks = new DeviceConnectedMvpViewHandle();

    /**
     * Bound to the Looper of the thread that constructs the fragment. Each READ_RSSI_REPEAT
     * message reads RSSI once and then schedules the next one, so a single message keeps a 2000 ms
     * loop going until removeMessages clears it.
     */
    private final Handler rssiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == READ_RSSI_REPEAT) {
                // Read RSSI for the current connected device
                synchronized (BluetoothConnectionFragment.this) {
                    // Reads RSSI for whichever device the latest CONNECTED event stored.
                    dataManager.readRemoteRssi(connectedDevice);
                }

                // and next time
                sendMessageDelayed(obtainMessage(READ_RSSI_REPEAT), READING_RSSI_TASK_FREQUENCY);
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DeviceConnectedMvpView, or this cast throws
        // ClassCastException.
        callbacks.setImpl((DeviceConnectedMvpView) context);
        // Injection runs in onAttach, so dataManager, appModel and the other fields are set before
        // onCreate and before any connect call.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The instance survives configuration changes, so the connection, request stack and poll
        // outlive activity recreation; onAttach and onDetach repoint the callback handle to the
        // new host.
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The poll reschedules itself, so it would outlive the fragment.
        stopReadRssi();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Events that arrive after detach are dropped by the handle instead of reaching the
        // departed host.
        callbacks.setImpl(null);
    }

    @Override
    protected String getTrackingId() {
        return "";
    }

    public boolean isDeviceConnected() {
        // Checks the app model's current device rather than connectedDevice, so the answer follows
        // whichever device is selected now.
        return dataManager.isConnected(appModel.getCurrentDevice());
    }

    public void connect() {
        BluetoothDevice device = appModel.getCurrentDevice();
        // With no current device, nothing is subscribed and no callback fires. Otherwise the host
        // is told it is connecting before the GATT subscription starts.
        if (device != null) {
            Log.i("Connecting to gatt on device: " + device.getAddress());
            callbacks.deviceConnecting();
            connectGatt(device);
        } else {
            Log.i("No current device");
        }
    }

    /**
     * Same subscription cleanup as close, but then asks DataManager to disconnect instead of
     * close. No DISCONNECTED event reaches this fragment afterwards, so the RSSI poll is stopped
     * here.
     */
    public void disconnect() {
        Log.i("");
        for (Disposable disposable : connectedDisposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        connectedDisposables.clear();
        stopReadRssi();
        dataManager.disconnect();
    }

    /**
     * Because the subscriptions are disposed before DataManager closes, no DISCONNECTED event from
     * the close reaches onDeviceDisconnnected. So the RSSI poll is stopped here, and the host gets
     * no deviceDisconnected callback.
     */
    public void close() {
        Log.i("");
        for (Disposable disposable : connectedDisposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        connectedDisposables.clear();
        stopReadRssi();
        dataManager.close();
    }

    private void connectGatt(BluetoothDevice device) {
        // subscribeOn starts the subscription on a new thread, while observeOn delivers every
        // event on the main thread. All handlers below, and the request stack they share, are
        // therefore used from that one thread.
        Disposable gattDisposable =
                dataManager.connectGatt(device)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new Consumer<BLEDataServer.BLEData>() {
                            @Override
                            public void accept(BLEDataServer.BLEData bleData) throws Exception {
                                // Any event type not listed below is only logged.
                                switch (bleData.type) {
                                    case CONNECTED:
                                        onDeviceConnnected(bleData);
                                        break;
                                    case DISCONNECTED:
                                        onDeviceDisconnnected(bleData);
                                        break;
                                    case SERVICES_DISCOVERED:
                                        onServicesDiscovered(bleData);
                                        break;

                                    case CHARACTERISTIC_CHANGED:
                                        onCharacteristicChanged(bleData);
                                        break;

                                    case CHARACTERISTIC_READ:
                                        onCharacteristicRead(bleData);
                                        break;

                                    case DESCRIPTOR_WRITE:
                                        // Run the next queued BLE operation
                                        doNextBleOperation(bleData.device, true);
                                        break;

                                    case READ_REMOTE_RSSI:
                                        // RSSI values are only logged; nothing else uses them.
                                        Log.d("RSSI: " + Integer.toString(bleData.rssi));
                                        break;

                                    default:
                                        Log.i("Unhandled bleData " + bleData.type);
                                        break;
                                }

                            }
                        });
        connectedDisposables.add(gattDisposable);
    }

    private void onServicesDiscovered(BLEDataServer.BLEData bleData) {
        Log.i(bleData.device.toString());

        // Crude BLE queue for reading the serial number and requesting
        // notifications from the injectable service
        queueBleOperations();
        // Issues only the first request; each of the others waits for a DESCRIPTOR_WRITE event.
        doNextBleOperation(bleData.device, true);
    }

    /**
     * Crude BLE operation queuer
     */
    private void queueBleOperations() {
        // Items left by a connection that dropped before its requests finished are dropped too.
        bleQueueItems.clear();
        // Because push inserts at the head, these run in reverse order: the battery-low notify
        // first, then the injection-site notify, and the serial-number read last.
        bleQueueItems.push(new BleQueueItem(BleQueueItem.Type.READ,
                LimbsInjectionGattAttributes.DIS_UUID,
                LimbsInjectionGattAttributes.DIS_SERIAL_NUM_UUID));
        bleQueueItems.push(new BleQueueItem(BleQueueItem.Type.NOTIFY,
                LimbsInjectionGattAttributes.UUID_INJECTABLE_SERVICE_BASE,
                LimbsInjectionGattAttributes.UUID_INJECTION_SITE_NOTIFY_CHAR));
        bleQueueItems.push(new BleQueueItem(BleQueueItem.Type.NOTIFY,
                LimbsInjectionGattAttributes.UUID_INJECTABLE_SERVICE_BASE,
                LimbsInjectionGattAttributes.UUID_BATTERY_LOW_NOTIFY_CHAR));
    }

    /**
     * Pops and issues one request; on an empty stack it does nothing, so extra DESCRIPTOR_WRITE
     * events are ignored. Trace: services discovered pops the battery notify (two left), a write
     * pops the site notify (one left), and the next write pops the read (none left). deviceReady
     * then fires when the read is issued, not when its result arrives.
     */
    private void doNextBleOperation(BluetoothDevice device, boolean enable) {
        if (!bleQueueItems.isEmpty()) {
            BleQueueItem bleQueueItem = bleQueueItems.pop();
            Log.i(bleQueueItem.getServiceUuid() + " " + bleQueueItem.getCharUuid());
            switch (bleQueueItem.getType()) {
                case NOTIFY:
                    dataManager.setCharacteristicNotification(device, bleQueueItem.getServiceUuid(),
                            bleQueueItem.getCharUuid(), enable);
                    break;

                case READ:
                    dataManager.readCharacteristic(device, bleQueueItem.getServiceUuid(),
                            bleQueueItem.getCharUuid());
                    break;

                default:
                    break;
            }
            if (bleQueueItems.isEmpty()) {
                callbacks.deviceReady();
            }
        }
    }

    /**
     * Stops the RSSI poll. connectedDevice and the request stack are left unchanged; the stack is
     * cleared at the next services discovery.
     */
    private void onDeviceDisconnnected(BLEDataServer.BLEData bleData) {
        Log.i(bleData.device.toString());
        stopReadRssi();
        callbacks.deviceDisconnected();
    }

    private void onDeviceConnnected(BLEDataServer.BLEData bleData) {
        Log.i(bleData.device.toString());
        // Stored before the poll starts, so the first RSSI read targets this device.
        connectedDevice = bleData.device;

        callbacks.deviceConnected();
        // startReadRssi returns early while a poll message is pending, so repeated CONNECTED
        // events do not start a second loop.
        startReadRssi();

        // Analytics event with the device name as category and "connect" as action.
        TrackHelper.track().event(bleData.device.getName(), "connect")
                .with(tracker);
    }

    private void onCharacteristicRead(BLEDataServer.BLEData bleData) {
        // CHARACTERISTIC_READ events must carry BLECharacteristicData, or this cast throws
        // ClassCastException. Reads of other characteristics are ignored.
        BLEDataServer.BLECharacteristicData bleCharData = (BLEDataServer.BLECharacteristicData) bleData;
        if (bleCharData.characteristic.getUuid().equals(LimbsInjectionGattAttributes.DIS_SERIAL_NUM_UUID)) {
            Log.i("Serial number: " + bleCharData.characteristic.getStringValue(0));
            // The value is decoded as a string from offset 0 and stored as the device serial
            // number.
            appModel.setDeviceSerialNumber(bleCharData.characteristic.getStringValue(0));
        }
    }

    private void onCharacteristicChanged(BLEDataServer.BLEData bleData) {
        // Changes to characteristics other than the two checked below are ignored.
        BLEDataServer.BLECharacteristicData bleCharData = (BLEDataServer.BLECharacteristicData) bleData;
        if (bleCharData.characteristic.getUuid().equals(LimbsInjectionGattAttributes.UUID_INJECTION_SITE_NOTIFY_CHAR)) {
            byte[] bytes = bleCharData.characteristic.getValue();
            // bytes[0] is site of sensor and bytes[1] is state (inject or reset)
            byte site = bytes[0];
            // The value needs at least two bytes, or indexing throws
            // ArrayIndexOutOfBoundsException. Only 0x01 counts as an injection; any other state
            // byte is a reset. For example, [3, 1] marks sensor 3 injected and [3, 0] resets it.
            boolean injected = bytes[1] == 0x01;
            Log.i(Arrays.toString(bytes));

            // A sensor number that injectionSites does not know gives null, and the event is
            // dropped with no callback and no tracking.
            InjectionSite injectionSite = injectionSites.getSiteForSensor(site);
            if (injectionSite != null) {
                // Inject/Reset site injections
                int injectionSiteId = injectionSites.indexOf(injectionSite);
                // The view receives the site's index in injectionSites, not the raw sensor number.
                callbacks.updateInjectionSite(injectionSiteId, injected);

                // Log site id
                if (injected) {
                    // Tracking uses the raw sensor byte, so sensor 3 gives the action name
                    // "site3". Resets are not tracked.
                    String actionName = "site" + Integer.toString(site);
                    TrackHelper.track().event(bleData.device.getName(), "inject")
                            .name(actionName)
                            .value(1F)
                            .with(tracker);
                }
            }
        } else if (bleCharData.characteristic.getUuid().equals(LimbsInjectionGattAttributes.UUID_BATTERY_LOW_NOTIFY_CHAR)) {
            // Read as an unsigned 16-bit little-endian value at offset 0, so bytes [2, 0] give
            // level 2, which BatteryLevel.fromInteger then maps.
            int lowBatteryWarningLevel = bleCharData.characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0);
            Log.i("Low battery warning level " + lowBatteryWarningLevel);
            DeviceConnectedMvpView.BatteryLevel batteryLevel = DeviceConnectedMvpView.BatteryLevel.fromInteger(lowBatteryWarningLevel);

            // Show warning alert
            callbacks.showBatteryLowWarning(batteryLevel);
        }
    }

    private void startReadRssi() {
        // A pending message means a loop is already running; sending another would run two loops
        // and double the read rate.
        if (rssiHandler.hasMessages(READ_RSSI_REPEAT)) {
            return;
        }

        // The first read happens as soon as the handler processes this message, then every 2000 ms
        // after that.
        rssiHandler.sendEmptyMessage(READ_RSSI_REPEAT);
    }

    private void stopReadRssi() {
        // Removing the one pending message ends the loop, because only handleMessage schedules the
        // next read.
        rssiHandler.removeMessages(READ_RSSI_REPEAT);
    }

    /**
     * One pending GATT request: the operation plus the service and characteristic it targets, all
     * set only in the constructor.
     */
    private static class BleQueueItem {
        private Type type;
        private UUID charUuid;
        private UUID serviceUuid;

        public Type getType() {
            return type;
        }

        public UUID getCharUuid() {
            return charUuid;
        }

        public UUID getServiceUuid() {
            return serviceUuid;
        }

        /**
         * The service comes before the characteristic, in the order queueBleOperations passes
         * them.
         */
        public BleQueueItem(Type type, UUID serviceUuid, UUID charUuid) {
            this.type = type;
            this.serviceUuid = serviceUuid;
            this.charUuid = charUuid;
        }

        public enum Type {
            READ,
            NOTIFY
        }
    }

    /**
     * Forwards each device callback to impl when one is set and drops it otherwise; startActivity
     * does nothing.
     */
    private class DeviceConnectedMvpViewHandle implements DeviceConnectedMvpView {
        /**
         * The attached activity, or null from onDetach until the next onAttach.
         */
        private DeviceConnectedMvpView impl;

        public void setImpl(DeviceConnectedMvpView impl) {
            this.impl = impl;
        }

        @Override
        public void startActivity(Intent intent) {

        }

        @Override
        public void updateInjectionSite(int site, boolean injected) {
            if (impl != null) {
                impl.updateInjectionSite(site, injected);
            }
        }

        @Override
        public void showBatteryLowWarning(BatteryLevel batteryLevel) {
            if (impl != null) {
                impl.showBatteryLowWarning(batteryLevel);
            }
        }

        @Override
        public void deviceDisconnected() {
            if (impl != null) {
                impl.deviceDisconnected();
            }
        }

        @Override
        public void deviceReady() {
            if (impl != null) {
                impl.deviceReady();
            }
        }

        @Override
        public void deviceConnecting() {
            if (impl != null) {
                impl.deviceConnecting();
            }
        }

        @Override
        public void deviceConnected() {
            if (impl != null) {
                impl.deviceConnected();
            }
        }
    }
}
