/*
 * Tests practice mode's scan, connect and monitor screen end to end against simulated trainers. It
 * covers scanning and the empty-list texts, connecting and the GATT request sequence, the options
 * menu, the disconnect and battery dialogs, and the closes caused by missing Bluetooth LE,
 * Bluetooth, location or permission. Each test either calls start itself, after making trainers
 * advertise so the scan finds them, or takes an already connected activity from
 * connectInPracticeMode. Either way, the controller and activity fields are replaced. phoneReady
 * runs before every test, so each test changes only the precondition it is about.
 */
package com.calrorio.injectable.ui.ble;

import static com.calrorio.injectable.TestSupport.dialogMessage;
import static com.calrorio.injectable.TestSupport.nextStartedActivity;
import static com.calrorio.injectable.TestSupport.played;
import static com.calrorio.injectable.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.LimbsApplication;
import com.calrorio.injectable.LimbsInjectionGattAttributes;
import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;
import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.view.EmptyRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DeviceConnectedActivityTest {

    private final Trainer trainer = new Trainer("Shoulder trainer", "00:11:22:33:44:55");
    private ActivityController<DeviceConnectedActivity> controller;
    private DeviceConnectedActivity activity;

    @Before
    public void phoneReady() {
        Trainer.phoneReady();
    }

    private void start() {
        controller = Robolectric.buildActivity(DeviceConnectedActivity.class,
                new Intent(AppIntents.ACTION_PRACTICE_MODE_ACTIVITY)).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    private EmptyRecyclerView list() {
        return activity.findViewById(R.id.recycler);
    }

    private TextView emptyText() {
        return activity.findViewById(R.id.empty_list);
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    private AppModel appModel() {
        // The app model comes from the application component, so tests can read which device the
        // activity chose and the serial number it read.
        return ((LimbsApplication) activity.getApplication()).getApplicationComponent().appModel();
    }

    private View row(int position) {
        Trainer.layOut(list());
        return list().getChildAt(position);
    }

    private boolean scanning() {
        // Scanning counts as running while the shadow scanner holds any active scan.
        return !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans().isEmpty();
    }

    private void tapConnect() {
        row(0).findViewById(R.id.btn_connect).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void connectTheTrainer() throws Exception {
        controller = trainer.connectInPracticeMode();
        activity = controller.get();
    }

    private MenuItem menuItem(int id) {
        return shadowOf(activity).getOptionsMenu().findItem(id);
    }

    private int iconOf(int id) {
        return shadowOf(menuItem(id).getIcon()).getCreatedFromResId();
    }

    private static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theScanListsEachTrainerOnceWithItsNameAndAddress() throws Exception {
        // The same trainer advertising twice yields two scan results for one device, which must
        // still give only one row.
        trainer.advertise();
        trainer.advertise();
        // This device advertises a random service UUID instead of the injectable one, so the test
        // expects it to be left out of the list.
        new Trainer("Heart rate belt", "00:11:22:33:44:99", UUID.randomUUID()).advertise();
        start();

        assertTrue(scanning());
        waitFor(() -> list().getAdapter().getItemCount() == 1);
        // After the first row appears, a short real-time wait and another drain check that neither
        // the repeat advertisement nor the other device adds a row later.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list().getAdapter().getItemCount());
        View row = row(0);
        assertEquals("Shoulder trainer", ((TextView) row.findViewById(R.id.device_name)).getText().toString());
        assertEquals("00:11:22:33:44:55", ((TextView) row.findViewById(R.id.device_address)).getText().toString());
        assertEquals(View.GONE, emptyText().getVisibility());
        assertEquals("Find your model", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void anEmptyScanSaysSearchingThenNoModelsAndRescanOrSwipeScansAgain() throws Exception {
        start();
        assertEquals(View.VISIBLE, emptyText().getVisibility());
        assertEquals("Searching for models…", emptyText().getText().toString());

        // Advancing the main looper's clock ten seconds lets the scan's time limit pass, after
        // which the empty text is expected to read no models found.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> !scanning());
        assertEquals("No models found", emptyText().getText().toString());

        trainer.advertise();
        activity.findViewById(R.id.rescan_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Searching for models…", emptyText().getText().toString());
        waitFor(() -> list().getAdapter().getItemCount() == 1);

        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> !scanning());
        Trainer second = new Trainer("Second trainer", "00:11:22:33:44:77");
        second.advertise();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swip_refresh_layout);
        // SwipeRefreshLayout keeps its listener in a private field, and calling it directly has
        // the same effect as the refresh a swipe triggers.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Both trainers still advertise, so the new scan is expected to find two.
        waitFor(() -> list().getAdapter().getItemCount() == 2);

        // A rescan starts six seconds into the swipe's scan. Six seconds later, twelve after the
        // swipe, a scan is expected to be running still, so the rescan must restart the time
        // limit.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        activity.findViewById(R.id.rescan_btn).performClick();
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Searching for models…", emptyText().getText().toString());
        assertTrue(scanning());
    }

    @Test
    public void tappingATrainerConnectsItAndItsRequestsRunInTurnUntilTheModeMenuShows() throws Exception {
        trainer.advertise();
        start();
        waitFor(() -> list().getAdapter().getItemCount() == 1);

        tapConnect();
        // Tapping a row is expected to stop the scan, record the device in the app model and show
        // the progress overlay until the mode menu appears.
        waitFor(() -> !scanning());
        assertSame(trainer.device, appModel().getCurrentDevice());
        assertEquals(View.VISIBLE, activity.progressBarHolder.getVisibility());
        // Waits until the app has opened a GATT client, which acceptConnection needs.
        trainer.gatt();

        trainer.acceptConnection();
        waitFor(() -> content() instanceof SelectModeFragment);
        assertEquals(View.GONE, activity.progressBarHolder.getVisibility());
        UUID config = LimbsInjectionGattAttributes.UUID_CLIENT_CHARACTERISTIC_CONFIG;
        // Both notifying characteristics must have their configuration descriptor set to the
        // enable value, and the serial number read must reach the app model. Together these show
        // that each queued request ran.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, trainer.batteryLow.getDescriptor(config).getValue());
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, trainer.injectionSite.getDescriptor(config).getValue());
        waitFor(() -> "SN-0042".equals(appModel().getDeviceSerialNumber()));
    }

    @Test
    public void theMenuShowsTheConnectionRestartsAtScanningAndTogglesSound() throws Exception {
        connectTheTrainer();
        assertEquals(R.drawable.ic_model_connected, iconOf(R.id.menuitem_bluetooth_connected));
        assertEquals(R.drawable.ic_sound_on, iconOf(R.id.menuitem_toggle_sound));

        // Each click flips sound and its icon, so two clicks restore the starting state.
        shadowOf(activity).clickMenuItem(R.id.menuitem_toggle_sound);
        assertFalse(activity.soundEffects.isEnabled());
        assertEquals(R.drawable.ic_sound_off, iconOf(R.id.menuitem_toggle_sound));
        shadowOf(activity).clickMenuItem(R.id.menuitem_toggle_sound);
        assertTrue(activity.soundEffects.isEnabled());

        // The connection item is expected to finish this activity and start practice mode again,
        // which begins at scanning.
        shadowOf(activity).clickMenuItem(R.id.menuitem_bluetooth_connected);
        assertTrue(activity.isFinishing());
        assertEquals(AppIntents.ACTION_PRACTICE_MODE_ACTIVITY, nextStartedActivity().getAction());
    }

    @Test
    public void aDropShowsTheDisconnectDialogWhoseReconnectConnectsAgain() throws Exception {
        connectTheTrainer();

        trainer.dropConnection();
        // The menu is rebuilt so the connection icon reflects the drop.
        activity.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_model_disconnected, iconOf(R.id.menuitem_bluetooth_connected));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("The connection to the model was lost.", dialogMessage(dialog));
        assertTrue(played(activity.soundEffects, R.raw.error));

        // gatt returns the first client the app opened, and the reconnect is checked on that same
        // client.
        BluetoothGatt gatt = trainer.gatt();
        assertFalse(shadowOf(gatt).isConnected());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The phone's GATT reconnects at once to a trainer in range.
        waitFor(() -> shadowOf(gatt).isConnected() && !dialog.isShowing());
        assertEquals(View.GONE, activity.progressBarHolder.getVisibility());
        assertTrue(content() instanceof SelectModeFragment);
    }

    @Test
    public void exitOnTheDisconnectDialogRestartsAtScanning() throws Exception {
        connectTheTrainer();
        trainer.dropConnection();

        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);

        assertTrue(activity.isFinishing());
        assertEquals(AppIntents.ACTION_PRACTICE_MODE_ACTIVITY, nextStartedActivity().getAction());
    }

    @Test
    public void aDropInTheBackgroundOrBehindABatteryErrorShowsNoDisconnectDialog() throws Exception {
        connectTheTrainer();
        // While the activity is paused, a drop must show no dialog.
        controller.pause();
        trainer.dropConnection();
        assertNull(ShadowDialog.getLatestDialog());

        controller.resume();
        trainer.acceptConnection();
        // A battery value of 2 brings up the too-low error dialog. A drop behind it must leave
        // that dialog as the latest one shown.
        trainer.notify(trainer.batteryLow, (byte) 2, (byte) 0);
        Dialog battery = ShadowDialog.getLatestDialog();
        trainer.dropConnection();
        assertSame(battery, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLowBatteryWarnsAndAnEmptyOneClosesPracticeMode() throws Exception {
        connectTheTrainer();

        // Value 1 shows a warning whose positive button only dismisses it. Value 2 shows the
        // stronger message, and its positive button closes the screen.
        trainer.notify(trainer.batteryLow, (byte) 1, (byte) 0);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("The model's battery is low. Replace it soon.", dialogMessage(warning));
        assertTrue(played(activity.soundEffects, R.raw.error));
        click(warning, DialogInterface.BUTTON_POSITIVE);
        assertFalse(warning.isShowing());
        assertFalse(activity.isFinishing());

        trainer.notify(trainer.batteryLow, (byte) 2, (byte) 0);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("The model's battery is too low to use. Replace it now.", dialogMessage(error));
        click(error, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutBluetoothLeTheScreenCloses() {
        // Overrides the feature phoneReady set, so only Bluetooth LE is missing.
        shadowOf(TestSupport.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);
        start();

        assertEquals("Bluetooth LE is not supported on this device", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withBluetoothOffItAsksToEnableIt() {
        ((LimbsApplication) TestSupport.app()).getApplicationComponent().dataManager();
        // With the adapter off, the activity is expected to ask to enable Bluetooth by starting an
        // activity for result.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        start();

        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.intent.getAction());
    }

    @Test
    public void withoutLocationServiceTheLocationDialogShowsAndCancelCloses() {
        shadowOf(TestSupport.app().getSystemService(LocationManager.class))
                .setLocationEnabled(false);
        start();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Turn on the location service to find your model.", dialogMessage(dialog));
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyLocationPermissionAnswerClosesTheScreen() {
        // A denied permission makes the activity request it, and the test answers that request
        // itself.
        shadowOf((android.app.Application) TestSupport.app()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        start();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Empty arrays, as when a request is interrupted, and an explicit denial must both close
        // the screen.
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertTrue(activity.isFinishing());

        // A fresh activity is built for the explicit-denial case.
        start();
        request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSecondTrainerTappedWhileTheFirstConnectsIsTheOneConnected() throws Exception {
        Trainer second = new Trainer("Second trainer", "00:11:22:33:44:77");
        trainer.advertise();
        second.advertise();
        start();
        waitFor(() -> list().getAdapter().getItemCount() == 2);
        tapConnect();
        // The order in which two devices are listed is not fixed, so which trainer was tapped is
        // read from the device the app chose.
        Trainer first = appModel().getCurrentDevice() == trainer.device ? trainer : second;
        Trainer other = first == trainer ? second : trainer;
        first.gatt();

        Thread.sleep(300);
        // Tapping the other row before the first trainer accepts is expected to close the first
        // client and connect the second.
        row(1).findViewById(R.id.btn_connect).performClick();
        other.acceptConnection();

        waitFor(() -> content() instanceof SelectModeFragment);
        assertSame(other.device, appModel().getCurrentDevice());
        assertTrue(shadowOf(first.gatt()).isClosed());
    }

    @Test
    public void aDropBeforeTheRequestsFinishLeavesNoneForTheReconnect() throws Exception {
        trainer.advertise();
        start();
        waitFor(() -> list().getAdapter().getItemCount() == 1);
        tapConnect();
        // The trainer offers only its information service, then drops, so the requests for the
        // injectable service are left queued.
        BluetoothGatt gatt = trainer.gatt();
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(LimbsInjectionGattAttributes.DIS_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY));
        shadowOf(gatt).notifyConnection(trainer.device.getAddress());
        ShadowLooper.idleMainLooper();
        trainer.dropConnection();

        // The mode menu must still appear after the reconnect, so the requests left queued by the
        // drop must not block the new ones.
        trainer.acceptConnection();
        waitFor(() -> content() instanceof SelectModeFragment);
    }

    @Test
    public void aDisconnectDialogRestoredWithTheScreenClosesOnReconnect() throws Exception {
        connectTheTrainer();
        trainer.dropConnection();

        // Recreating rebuilds the activity, and the disconnect dialog is expected to come back
        // showing.
        controller.recreate();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        Dialog restored = ShadowDialog.getLatestDialog();
        assertTrue(restored.isShowing());

        // A reconnect must close the restored dialog.
        trainer.acceptConnection();
        assertFalse(restored.isShowing());
    }

    @Test
    public void closingPracticeModeStopsTheSignalStrengthPoll() throws Exception {
        connectTheTrainer();
        BluetoothGatt gatt = trainer.gatt();
        AtomicInteger reads = new AtomicInteger();

        // The activity is destroyed first, then a counting callback is swapped in. Any RSSI read
        // the app still requests in the next ten seconds of looper time would then be counted.
        controller.pause().stop().destroy();
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                reads.incrementAndGet();
            }
        });
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, reads.get());
    }
}
