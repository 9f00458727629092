/*
 * Manages one BLE link on behalf of its host activity. connect() subscribes to the DataManager
 * GATT event stream, and each event is dispatched on the main thread to a handler that does one of
 * three things: it updates state, forwards a callback through a null-safe handle to the attached
 * activity, or advances a queue of GATT setup operations. After services are discovered, the queue
 * is drained one operation per descriptor-write event, and deviceReady fires once the last one is
 * issued. A Handler loop polls RSSI every two seconds while connected; disconnect(), close(), a
 * DISCONNECTED event and onDestroy each cancel it. The fragment is retained, so the handle is
 * repointed on each attach.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.calrorio.injectableshoulder.LimbsInjectionGattAttributes;
import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.data.BLEDataServer;
import com.calrorio.injectableshoulder.data.DataManager;
import com.calrorio.injectableshoulder.ui.base.BaseFragment;
import com.calrorio.injectableshoulder.utils.Log;
import com.calrorio.injectableshoulder.utils.SoundEffects;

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
 * Fragment to manage connection to a BLE device
 */
public class BluetoothConnectionFragment extends BaseFragment {

  @Inject
  public DataManager dataManager;

  @Inject
  public SoundEffects soundEffects;

  @Inject
  public Tracker tracker;

  @Inject
  public AppModel appModel;

  @Inject
  public InjectionSites injectionSites;

  /**
   * Holds every GATT subscription made by connectGatt so disconnect() and close() can dispose them
   * together.
   */
  private final List<Disposable> connectedDisposables = new ArrayList<>();

  /**
   * Set from the CONNECTED event and read by the RSSI loop; stays null until the first connection.
   */
  private BluetoothDevice connectedDevice = null;

  /**
   * Used as a stack: push and pop both work at the head, so operations run in reverse order of
   * queueing.
   */
  private ArrayDeque<BleQueueItem> bleQueueItems = new ArrayDeque<>();

  /**
   * Forwards view callbacks to the attached activity, or drops them while detached, so BLE events
   * arriving between detach and re-attach reach no stale activity.
   */
  private DeviceConnectedMvpViewHandle callbacks = new DeviceConnectedMvpViewHandle();

  /**
   * Delay in milliseconds between RSSI reads; with a connection at t=0 the reads happen at about
   * 0, 2000 and 4000 ms.
   */
  private static final long READING_RSSI_TASK_FREQUENCY = 2000;

  /**
   * Message code for the RSSI loop; the same code is used to check for, post and remove the
   * pending read.
   */
  private static final int READ_RSSI_REPEAT = 1;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Throws ClassCastException unless the host activity implements DeviceConnectedMvpView.
    callbacks.setImpl((DeviceConnectedMvpView) context);

    // Injection must run before connect() or any event handler, which all use the injected
    // DataManager, AppModel or InjectionSites.
    getFragmentComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps the fragment, its subscriptions, queue and RSSI loop alive across activity recreation;
    // only the callback target changes on re-attach.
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
    // The loop reschedules itself, so it would outlive the fragment.
    stopReadRssi();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    callbacks.setImpl(null);
  }

  @Override
  protected String getTrackingId() {
    return "";
  }

  /**
   * Asks DataManager about the device currently selected in AppModel, not about connectedDevice.
   */
  public boolean isDeviceConnected() {
    return dataManager.isConnected(appModel.getCurrentDevice());
  }

  /**
   * Does nothing but log when AppModel has no selected device; otherwise reports connecting before
   * the event stream starts.
   */
  public void connect() {

    BluetoothDevice currentDevice = appModel.getCurrentDevice();

    if (currentDevice != null) {

      Log.i("Connecting to gatt on device: " + currentDevice.getAddress());

      callbacks.deviceConnecting();

      connectGatt(currentDevice);
    }
    else {
      Log.i("No current device");
    }
  }

  public void disconnect() {

    Log.i("");

    // Disposing first stops BLE events reaching this fragment before the link is torn down. No
    // DISCONNECTED event arrives afterwards, so this and close() stop the RSSI loop themselves.
    for (Disposable s : connectedDisposables) {
      if (!s.isDisposed()) {
        s.dispose();
      }
    }
    connectedDisposables.clear();
    stopReadRssi();

    dataManager.disconnect();
  }

  /**
   * Same teardown as disconnect(), but ends with DataManager.close() instead of disconnect().
   */
  public void close() {

    Log.i("");

    for (Disposable s : connectedDisposables) {
      if (!s.isDisposed()) {
        s.dispose();
      }
    }
    connectedDisposables.clear();
    stopReadRssi();

    dataManager.close();
  }

  /**
   * Subscribed on a new thread but observed on the main thread, so every event handler below runs
   * on the main thread.
   */
  private void connectGatt(BluetoothDevice device) {

    Disposable subscribe = dataManager
        .connectGatt(device)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.newThread())
        .subscribe(new Consumer<BLEDataServer.BLEData>() {
          @Override
          public void accept(BLEDataServer.BLEData bleData) throws Exception {

            switch (bleData.type) {
              case CONNECTED:
                onDeviceConnnected(bleData);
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
                // Each completed descriptor write starts the next queued operation, keeping one
                // setup operation in flight at a time.
                doNextBleOperation(bleData.device, true);
                break;
              case DISCONNECTED:
                onDeviceDisconnnected(bleData);
                break;
              case READ_REMOTE_RSSI:
                Log.d("RSSI: " + Integer.toString(bleData.rssi));
                break;
              default:
                Log.i("Unhandled bleData " + bleData.type);
                break;
            }
          }
        });

    connectedDisposables.add(subscribe);
  }

  /**
   * Service discovery is the first point where characteristics can be addressed, so the setup
   * queue is filled and its first item started here.
   */
  private void onServicesDiscovered(BLEDataServer.BLEData bleData) {
    Log.i(bleData.device.toString());
    queueBleOperations();
    doNextBleOperation(bleData.device, true);
  }

  /**
   * Because push adds at the head, these run in the order battery-low notify, injection-site
   * notify, then the serial number read.
   */
  private void queueBleOperations() {

    // Read the device serial number
    bleQueueItems.push(
        new BleQueueItem(
            BleQueueItem.Type.READ,
            LimbsInjectionGattAttributes.DIS_UUID,
            LimbsInjectionGattAttributes.DIS_SERIAL_NUM_UUID));

    // Enable injection notify
    bleQueueItems.push(
        new BleQueueItem(
            BleQueueItem.Type.NOTIFY,
            LimbsInjectionGattAttributes.UUID_SHOULDER_SERVICE,
            LimbsInjectionGattAttributes.UUID_INJECTION_SITE_NOTIFY_CHAR));

    // Enable low battery notify
    bleQueueItems.push(
        new BleQueueItem(
            BleQueueItem.Type.NOTIFY,
            LimbsInjectionGattAttributes.UUID_SHOULDER_SERVICE,
            LimbsInjectionGattAttributes.UUID_BATTERY_LOW_NOTIFY_CHAR));
  }

  /**
   * Pops one item and issues it; enable is passed only to NOTIFY items. An empty queue does
   * nothing, so extra descriptor-write events have no effect.
   */
  private void doNextBleOperation(BluetoothDevice device, boolean enable) {

    if (!bleQueueItems.isEmpty()) {

      BleQueueItem bleQueueItem = bleQueueItems.pop();
      Log.i(bleQueueItem.getServiceUuid() + " " + bleQueueItem.getCharUuid());

      switch (bleQueueItem.getType()) {
        case READ:
          dataManager.readCharacteristic(
              device,
              bleQueueItem.getServiceUuid(),
              bleQueueItem.getCharUuid());
          break;
        case NOTIFY:
          dataManager.setCharacteristicNotification(
              device,
              bleQueueItem.getServiceUuid(),
              bleQueueItem.getCharUuid(),
              enable);
          break;
      }

      // deviceReady fires when the last item is issued, not when its result arrives; the serial
      // number read completes later through CHARACTERISTIC_READ.
      if (bleQueueItems.isEmpty()) {
        callbacks.deviceReady();
      }
    }
  }

  private void onDeviceDisconnnected(BLEDataServer.BLEData bleData) {
    Log.i(bleData.device.toString());
    stopReadRssi();
    callbacks.deviceDisconnected();
  }

  private void onDeviceConnnected(BLEDataServer.BLEData bleData) {
    Log.i(bleData.device.toString());
    // Remembered for the RSSI loop, which reads it on every tick.
    connectedDevice = bleData.device;
    callbacks.deviceConnected();
    // Polling begins only once the link is up; startReadRssi ignores the call if a read is already
    // pending.
    startReadRssi();

    TrackHelper.track()
        .event(bleData.device.getName(), "connect")
        .with(tracker);
  }

  private void onCharacteristicRead(BLEDataServer.BLEData data) {
    // The cast assumes these events carry BLECharacteristicData; any other BLEData subtype would
    // throw ClassCastException.
    final BLEDataServer.BLECharacteristicData charData = (BLEDataServer.BLECharacteristicData)data;

    // Only the serial number characteristic is acted on; other reads are ignored.
    if (charData.characteristic.getUuid()
                               .equals(LimbsInjectionGattAttributes.DIS_SERIAL_NUM_UUID))
    {
      Log.i("Serial number: " + charData.characteristic.getStringValue(0));
      appModel.setDeviceSerialNumber(charData.characteristic.getStringValue(0));
    }
  }

  private void onCharacteristicChanged(BLEDataServer.BLEData data) {
    final BLEDataServer.BLECharacteristicData charData = (BLEDataServer.BLECharacteristicData)data;

    if (charData.characteristic.getUuid()
                               .equals(LimbsInjectionGattAttributes.UUID_INJECTION_SITE_NOTIFY_CHAR))
    {
      // Byte 0 is the sensor number and byte 1 equals 1 for on; for bytes [3, 1] the sensor is 3,
      // on is true and the tracked event is named "site3".
      byte[] rawValue = charData.characteristic.getValue();
      int sensor = rawValue[0];
      boolean on = rawValue[1] == 1;
      Log.i(Arrays.toString(rawValue));

      // Sensors without a mapped site are ignored; otherwise the view gets the site's position in
      // InjectionSites, not the raw sensor number.
      InjectionSite injSite = injectionSites.getSiteForSensor(sensor);
      if (injSite != null) {
        int site = injectionSites.indexOf(injSite);
        callbacks.updateInjectionSite(site, on);

        // Only on-events are tracked, each counted with value 1.
        if (on) {
          // Track injections
          String name = "site" + Integer.toString(sensor);
          TrackHelper.track()
                     .event(data.device.getName(), "inject")
                     .name(name)
                     .value(1f)
                     .with(tracker);
        }
      }
    } else if (charData.characteristic.getUuid().equals(
      LimbsInjectionGattAttributes.UUID_BATTERY_LOW_NOTIFY_CHAR)) {
      // Reads an unsigned 16-bit little-endian integer at offset 0, so bytes [0x02, 0x00] give 2
      // before BatteryLevel.fromInteger maps it.
      int levelInt = charData.characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0);
      Log.i("Low battery warning level " + levelInt);

      DeviceConnectedMvpView.BatteryLevel level = DeviceConnectedMvpView.BatteryLevel.fromInteger(levelInt);
      callbacks.showBatteryLowWarning(level);
    }
  }

  private void startReadRssi() {
    // The hasMessages check stops a second CONNECTED event from starting a parallel loop.
    if (!rssiHandler.hasMessages(READ_RSSI_REPEAT)) {
      rssiHandler.sendEmptyMessage(READ_RSSI_REPEAT);
    }
  }

  private void stopReadRssi() {
    // Removing the pending message ends the loop, because only handleMessage reposts it.
    rssiHandler.removeMessages(READ_RSSI_REPEAT);
  }

  /**
   * Uses the Looper of the thread that constructs the fragment; each tick reads RSSI for
   * connectedDevice and posts the next tick, and the result comes back as a READ_REMOTE_RSSI event
   * that is only logged.
   */
  private final Handler rssiHandler = new Handler() {
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case READ_RSSI_REPEAT:
          synchronized (BluetoothConnectionFragment.this) {
            dataManager.readRemoteRssi(connectedDevice);
          }
          sendMessageDelayed(obtainMessage(READ_RSSI_REPEAT), READING_RSSI_TASK_FREQUENCY);
          break;

        default:
          break;
      }
    }
  };

  /**
   * One pending GATT setup step: a read or a notification toggle for a service and characteristic
   * UUID pair.
   */
  private static class BleQueueItem {
    public enum Type {
      READ,
      NOTIFY
    }

    public Type getType() {
      return type;
    }

    public UUID getCharUuid() {
      return charUuid;
    }

    public UUID getServiceUuid() {
      return serviceUuid;
    }

    private UUID serviceUuid;
    private UUID charUuid;
    private Type type;

    public BleQueueItem(Type type, UUID serviceUuid, UUID charUuid) {
      this.type = type;
      this.serviceUuid = serviceUuid;
      this.charUuid = charUuid;
    }
  }

  /**
   * Null-safe proxy for the host activity's view interface; every callback except startActivity is
   * forwarded, and only while impl is set.
   */
  private class DeviceConnectedMvpViewHandle implements DeviceConnectedMvpView {

    private DeviceConnectedMvpView impl = null;

    public void setImpl(DeviceConnectedMvpView impl) {
      this.impl = impl;
    }

    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void updateInjectionSite(int site, boolean on) {
      if (impl != null) impl.updateInjectionSite(site, on);
    }

    @Override
    public void showBatteryLowWarning(BatteryLevel level) {
      if (impl != null) impl.showBatteryLowWarning(level);
    }

    @Override
    public void deviceDisconnected() {
      if (impl != null) impl.deviceDisconnected();
    }

    @Override
    public void deviceReady() {
      if (impl != null) impl.deviceReady();
    }

    @Override
    public void deviceConnecting() {
      if (impl != null) impl.deviceConnecting();
    }

    @Override
    public void deviceConnected() {
      if (impl != null) impl.deviceConnected();
    }
  }

}
