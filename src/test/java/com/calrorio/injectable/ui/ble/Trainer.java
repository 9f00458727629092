/*
 * Simulates a trainer over Robolectric's Bluetooth shadows for the activity tests. A test builds
 * one with a name and address and calls advertise before the activity's scan starts. Once the app
 * has opened a GATT client, the test uses gatt, acceptConnection, dropConnection and notify to
 * drive that client. The characteristics are created once and put both into the offered services
 * and into the notifications, so the app and the test see the same objects. setConnected keeps the
 * Bluetooth manager's device list in step with the callbacks fired, and the static helpers prepare
 * the phone and lay out lists for any test.
 */
package com.calrorio.injectable.ui.ble;

import static com.calrorio.injectable.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.LimbsInjectionGattAttributes;
import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothManager;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Plays the shoulder trainer through Robolectric's Bluetooth shadows: it advertises the
 * injectable service, offers its GATT services and sends notifications through the app's own
 * BluetoothGattCallback.
 */
public class Trainer {

    /**
     * The shadow device that the scan result carries and the app connects to.
     */
    public final BluetoothDevice device;
    public final BluetoothGattCharacteristic serialNumber;
    public final BluetoothGattCharacteristic injectionSite;
    public final BluetoothGattCharacteristic batteryLow;
    /**
     * Used only in the advertisement; the three-argument constructor lets a test advertise a
     * device the app should not list.
     */
    private final UUID advertisedService;

    public Trainer(String name, String address) {
        // Defaults the advertised service to the injectable service UUID, the one the tests expect
        // the app to list.
        this(name, address, LimbsInjectionGattAttributes.UUID_INJECTABLE_SERVICE_BASE);
    }

    public Trainer(String name, String address, UUID advertisedService) {
        this.advertisedService = advertisedService;
        device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        serialNumber = characteristic(LimbsInjectionGattAttributes.DIS_SERIAL_NUM_UUID,
                BluetoothGattCharacteristic.PROPERTY_READ);
        // The value the app is expected to read into its model after connecting.
        serialNumber.setValue("SN-0042");
        injectionSite = notifying(LimbsInjectionGattAttributes.UUID_INJECTION_SITE_NOTIFY_CHAR);
        batteryLow = notifying(LimbsInjectionGattAttributes.UUID_BATTERY_LOW_NOTIFY_CHAR);
    }

    /**
     * A phone with Bluetooth LE, Bluetooth on, location on and the location permission granted.
     */
    public static void phoneReady() {
        Application app = (Application) TestSupport.app();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Read permission only, because tests set values directly rather than through GATT writes.
     */
    private static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        return new BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_READ);
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        // Each notifying characteristic carries the client configuration descriptor, which the app
        // writes to turn notifications on and which the tests read back.
        BluetoothGattCharacteristic c = characteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        c.addDescriptor(new BluetoothGattDescriptor(LimbsInjectionGattAttributes.UUID_CLIENT_CHARACTERISTIC_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    /**
     * Advertises from now on: every scan the phone starts, and whose filters match, finds it.
     */
    public void advertise() {
        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        // Signal strength -60 and timestamp 0 are fixed. Each call adds another result, so calling
        // twice gives a duplicate.
        shadowOf(scanner).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60, 0));
    }

    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // BLE advertising data stores 128-bit UUIDs little-endian. The least significant half is
        // written first, then the most significant, and the buffer's order reverses the bytes
        // within each half.
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(advertisedService.getLeastSignificantBits()).putLong(advertisedService.getMostSignificantBits());
        // Each advertising structure starts with a length that counts the type byte plus its data:
        // 1 + 16 = 17 here.
        out.write(17);
        out.write(0x07); // complete list of 128-bit service UUIDs
        out.write(uuid.array(), 0, 16);
        byte[] name = device.getName().getBytes(StandardCharsets.UTF_8);
        // The same rule applies to the name: "Shoulder trainer" has 16 bytes, so its length byte
        // is 17.
        out.write(name.length + 1);
        out.write(0x09); // complete local name
        out.write(name, 0, name.length);
        return out.toByteArray();
    }

    /**
     * The GATT client the app opened to this trainer.
     */
    public BluetoothGatt gatt() throws InterruptedException {
        // Waits until the app has opened a client and returns the first one; later clients opened
        // for this device are ignored.
        waitFor(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
        return shadowOf(device).getBluetoothGatts().get(0);
    }

    /**
     * Accepts the app's connection and offers the trainer's services for discovery.
     */
    public void acceptConnection() throws InterruptedException {
        BluetoothGatt gatt = gatt();
        BluetoothGattService info = new BluetoothGattService(LimbsInjectionGattAttributes.DIS_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        info.addCharacteristic(serialNumber);
        BluetoothGattService injectable = new BluetoothGattService(LimbsInjectionGattAttributes.UUID_INJECTABLE_SERVICE_BASE,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        injectable.addCharacteristic(injectionSite);
        injectable.addCharacteristic(batteryLow);
        // The services are registered before notifyConnection, so any discovery the app starts
        // from its connection callback finds them.
        shadowOf(gatt).addDiscoverableService(info);
        shadowOf(gatt).addDiscoverableService(injectable);
        // Lets the shadow accept the app's request to enable notifications on these two
        // characteristics.
        shadowOf(gatt).allowCharacteristicNotification(injectionSite);
        shadowOf(gatt).allowCharacteristicNotification(batteryLow);
        // The manager's state is set before the callback, so the app sees the device connected if
        // it checks from inside the callback.
        setConnected(true);
        shadowOf(gatt).notifyConnection(device.getAddress());
        waitFor(() -> true);
    }

    public void dropConnection() throws InterruptedException {
        setConnected(false);
        shadowOf(gatt()).notifyDisconnection(device.getAddress());
        waitFor(() -> true);
    }

    /**
     * What the phone's Bluetooth manager reports of the trainer's GATT connection.
     */
    private void setConnected(boolean connected) {
        if (connected) {
            shadowOf(TestSupport.app().getSystemService(BluetoothManager.class))
                    .addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
        } else {
            // Resetting the shadow manager clears every device it holds, not only this one.
            ShadowBluetoothManager.reset();
        }
    }

    /**
     * Opens practice mode as the palpation menu does, taps this trainer in the scan list and
     * accepts the connection, up to the select-mode menu.
     */
    public ActivityController<DeviceConnectedActivity> connectInPracticeMode() throws InterruptedException {
        advertise();
        // Uses the same practice-mode intent that DeviceConnectedActivityTest.start uses.
        ActivityController<DeviceConnectedActivity> controller = Robolectric.buildActivity(
                DeviceConnectedActivity.class, new Intent(AppIntents.ACTION_PRACTICE_MODE_ACTIVITY)).setup();
        DeviceConnectedActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.btn_connect).performClick();
        acceptConnection();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_content) instanceof SelectModeFragment);
        return controller;
    }

    /**
     * Lays a list out on a phone-sized screen, so that its rows exist.
     */
    public static void layOut(View view) {
        // A fixed 480 by 800 pixel area, large enough to hold the rows these tests look up.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    public void notify(BluetoothGattCharacteristic c, byte... value) throws InterruptedException {
        // The value is set on the characteristic first, because the callback receives the
        // characteristic itself.
        c.setValue(value);
        BluetoothGatt gatt = gatt();
        // Calls the app's registered callback directly on the test thread, as a notification
        // arriving from the trainer would.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c);
        waitFor(() -> true);
    }
}
