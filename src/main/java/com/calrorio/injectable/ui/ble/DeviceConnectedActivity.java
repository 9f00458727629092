/*
 * Runs the screen shown around a Bluetooth LE device connection. It swaps content fragments in
 * frame_content (scan list, mode menu, list or anatomy mode), shows a fading connecting overlay,
 * and raises disconnect and low-battery dialogs. A headless BluetoothConnectionFragment is added
 * once and reused after recreation. Connection and battery news arrive through the
 * DeviceConnectedMvpView callbacks. The isPaused flag, kept by onResume and onPause alongside
 * presenter attach and detach, holds back the disconnect dialog while the screen is in the
 * background. Location permission and location services are checked at start and on every resume,
 * and refusing either closes the activity.
 */
package com.calrorio.injectable.ui.ble;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.webview.HowToActivity;
import com.calrorio.injectable.ui.webview.UserGuideActivity;
import com.calrorio.injectable.utils.AppUtils;
import com.calrorio.injectable.utils.Log;
import com.calrorio.injectable.utils.SoundEffects;

import javax.inject.Inject;

public class DeviceConnectedActivity
        extends BaseActivity
        implements DeviceConnectedMvpView,
                   SelectModeFragment.SelectModeListener {

    /**
     * Non-cancelable dialog shown on disconnect, with two choices: reconnect, or restart the
     * activity back to the scan list. It casts getActivity() to DeviceConnectedActivity, so it
     * must be shown from that activity.
     */
    public static class DisconnectedDialogFragment extends DialogFragment {

        /**
         * Takes no arguments and is made non-cancelable, so back presses and outside touches do
         * not close it. Its buttons close it, and so does deviceConnected.
         */
        public static DisconnectedDialogFragment newInstance() {
            DisconnectedDialogFragment f = new DisconnectedDialogFragment();
            f.setCancelable(false);
            return f;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.disconnect_dlg_title)
                    .setMessage(R.string.disconnect_dlg_message)
                    .setPositiveButton(R.string.disconnect_reconnect_btn, new DialogInterface.OnClickListener() {
                        // Calls the host's reconnect, which asks the retained
                        // BluetoothConnectionFragment to connect again.
                        public void onClick(DialogInterface dialog, int id) {
                            Log.i("Reconnect");
                            dialog.dismiss();
                            ((DeviceConnectedActivity)getActivity()).reconnect();
                        }
                    })
                    .setNegativeButton(R.string.disconnect_exit_btn,new DialogInterface.OnClickListener() {
                        // restartActivity finishes and relaunches with the same intent. The new
                        // instance has no saved state, so onCreate puts the scan fragment back in
                        // place.
                        public void onClick(DialogInterface dialog, int id) {
                            Log.i("Go to DeviceListFragment");
                            dialog.dismiss();
                            ((DeviceConnectedActivity)getActivity()).restartActivity();
                        }
                    });

            return builder.create();
        }
    }

    /**
     * Shows a low-battery warning or error. The level comes in the arguments under ERROR_LEVEL as
     * BatteryLevel.getValue(). At ERROR the OK button finishes the host activity; at any other
     * level it only closes the dialog.
     */
    public static class BatteryLowDialogFragment extends DialogFragment {
        public final static String ERROR_LEVEL = "errorLevel";

        /**
         * Set in onCreateDialog, so it stays null until the dialog is built.
         * batteryLowDialogIsShowing compares against it.
         */
        private BatteryLevel mErrorLevel;

        public BatteryLevel getErrorLevel() {
            return mErrorLevel;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            int title;
            int message;

            // Arguments must be set before showing, as showBatteryLowWarning does. An integer that
            // matches no level gives null here, and null takes the warning branch below.
            mErrorLevel = BatteryLevel.fromInteger(getArguments().getInt(ERROR_LEVEL));

            if (mErrorLevel == BatteryLevel.ERROR) {
                title = R.string.device_battery_err_title;
                message = R.string.device_battery_err_msg;
            } else {
                title = R.string.device_battery_warn_title;
                message = R.string.device_battery_warn_msg;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Only ERROR closes the activity. For WARN, the positive button's
                            // built-in dismissal is the whole effect.
                            if (mErrorLevel == BatteryLevel.ERROR) {
                                getActivity().finish();
                            }
                        }
                    });

            return builder.create();
        }
    }

    private static final String SCAN_FRAGMENT_TAG = "scan";
    /**
     * Back stack entry name for the current mode screen. showBlindListMode and showAnatomyMode pop
     * inclusively to it before pushing a new one, so switching modes replaces the old mode entry
     * rather than stacking on it.
     */
    private static final String MODE_FRAG_TAG = "mode_frag_tag";
    private static final String LIST_MODE_TAG = "list";
    private static final String ANATOMY_MODE_TAG = "anatomy";
    private static final String MODE_MENU_TAG = "mode_menu";
    private static final String BLUETOOTH_CONNECTION_FRAGMENT_TAG = "bluetooth_fragment";
    private static final String DISCONNECT_DLG_TAG = "disconnect_warning_frag_tag";

    /**
     * Found or created in addBluetoothFragment during onCreate. The connection menu icon and
     * reconnect read it, so it must be set before onPrepareOptionsMenu runs.
     */
    private BluetoothConnectionFragment bluetoothConnectionFragment;

    @Inject @Nullable BluetoothAdapter mBluetoothAdapter;
    @Inject public SoundEffects soundEffects;
    @Inject
    public DeviceConnectedActivityPresenter presenter;
    /**
     * Starts true, so callbacks that arrive before the first onResume count as paused.
     * deviceDisconnected shows its dialog only when this is false.
     */
    private boolean isPaused = true;

    /**
     * Kept from onCreateOptionsMenu so the icon helpers can look up items. It stays null until the
     * menu exists, and those helpers check for that.
     */
    private Menu optionsMenu;
    /**
     * The latest location-services prompt, kept so onResume can dismiss it before possibly showing
     * a new one.
     */
    private AlertDialog locationDialog;
    /**
     * The last battery dialog shown. batteryLowDialogIsShowing reads it to hold back the
     * disconnect dialog while an ERROR battery dialog is up.
     */
    private BatteryLowDialogFragment batteryLowDialogFrag = null;
    /**
     * One instance is reused for the life of the activity, or the one the fragment manager restores
     * after recreation. This lets disconnectDialogIsShowing check its dialog and deviceConnected
     * dismiss it.
     */
    private DisconnectedDialogFragment disconnectDlgFrag = DisconnectedDialogFragment.newInstance();

    /**
     * Fade animations, rebuilt on each show or hide of the overlay, each lasting 200 ms.
     */
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;
    /**
     * Overlay holding the connecting progress bar, bound by ButterKnife in onCreate.
     * showConnectingPopup and hideConnectingPopup toggle it.
     */
    public FrameLayout progressBarHolder;
    /**
     * Request codes that keep the Bluetooth-enable request and the location permission request
     * apart. onRequestPermissionsResult acts on REQUEST_LOCATION_CODE.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_LOCATION_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before anything reads presenter, soundEffects or
        // mBluetoothAdapter. ButterKnife.bind has to follow setContentView so the overlay view
        // exists to be found.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_device_connected);

        ButterKnife.bind(this);

        // Add the Bluetooth connection fragment if it is not already present.
        addBluetoothFragment();

        // After recreation, the fragment manager restores a shown disconnect dialog under its tag.
        // Keeping the fresh, never-shown instance instead would make disconnectDialogIsShowing
        // read false, and a second copy could then be shown over the restored one.
        Fragment restoredDlgFrag = getSupportFragmentManager().findFragmentByTag(DISCONNECT_DLG_TAG);
        if (restoredDlgFrag != null) {
            disconnectDlgFrag = (DisconnectedDialogFragment) restoredDlgFrag;
        }

        // finish() only schedules the close, so the steps below still run on a device without BLE.
        checkBluetoothLE();

        // Asks for permission only when AppUtils reports that location is needed for scanning. The
        // answer comes back in onRequestPermissionsResult.
        if (AppUtils.getRequiresLocationAndLocationPermissions(this)) {
            requestLocationPermissions();
        }

        // Put initial fragment in place if required
        if (savedInstanceState == null) {
            // Runs only on a fresh start. On recreation the fragment manager restores whatever was
            // in frame_content, and replacing it would throw away the user's place.
            showDeviceListFragment();
        }
    }

    private void checkBluetoothLE() {
        // Without FEATURE_BLUETOOTH_LE the screen cannot scan, so a toast explains and the
        // activity closes.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.blind_menu_ble_not_supported, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Format and display Alert dialog to request user turn on location
     */
    private void showLocationEnableRequestDialog() {
        // Build the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Not cancelable, so the user must either open location settings or cancel, and cancel
        // closes the activity.
        builder.setCancelable(false);
        builder.setTitle(R.string.location_dlg_title);
        builder.setMessage(R.string.location_dlg_text);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens the system location settings. When the user comes back, onResume checks
                // again and shows a new prompt if location is still off.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                finish();
            }
        });

        locationDialog = builder.create();
        locationDialog.show();
    }

    private boolean isLocationPermissionGranted() {

        boolean locationPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        Log.d("ACCESS_FINE_LOCATION is permitted: " + locationPermissionGranted);

        return locationPermissionGranted;
    }

    private void requestLocationPermissions() {
        if (!isLocationPermissionGranted()) {
            // Requests fine location only. The result comes back tagged REQUEST_LOCATION_CODE.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Results for any other request code fall through and are ignored.
        switch (requestCode) {
            case REQUEST_LOCATION_CODE:
                // An empty result means the request was interrupted, and the user may also deny
                // it. Scanning needs this permission, so either way the activity closes.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.e("Location permissions not granted: can't scan for devices");
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Saved for the icon helpers. Returning true lets the menu be displayed.
        optionsMenu = menu;

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared when resuming, so disconnects reported from now on may show the dialog.
        isPaused = false;

        Log.i("");

        // Paired with detachView in onPause.
        presenter.attachView(this);

        // Ensures Bluetooth is enabled on the device.  If Bluetooth is not currently enabled,
        // fire an intent to display a dialog asking the user to grant permission to enable it.
        if (!mBluetoothAdapter.isEnabled()) {
            // The system asks the user to turn Bluetooth on. Because this check runs on every
            // resume, declining brings the request back the next time the screen resumes.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }

        // A dialog from an earlier resume is closed first, so at most one shows, and none once
        // location is on.
        if (locationDialog != null) {
            locationDialog.dismiss();
        }
        if (AppUtils.getRequiresLocationAndLocationPermissions(this) && !AppUtils.isLocationServiceEnabled(this)) {
            showLocationEnableRequestDialog();
        }

        // Forces onPrepareOptionsMenu so the connection and sound icons match the current state.
        invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Set when pausing, so a disconnect in the background skips the dialog. The overlay, menu
        // and content fragment are still updated.
        isPaused = true;

        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        // Clears progressBarHolder before teardown. Overlay calls made after this point would find
        // it null.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The connection icon restarts the screen, which drops back to device scanning.
            case R.id.menuitem_bluetooth_connected:
                restartActivity();
                return false;
            case R.id.menuitem_toggle_sound:
                // Updates the icon right away instead of waiting for the next menu invalidation.
                presenter.toggleSoundEffects();
                updateSoundEffectsMenuItem();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void restartActivity() {
        // finish followed by startActivity with the same intent gives a new instance with no saved
        // state, so onCreate shows the scan list again.
        finish();
        startActivity(getIntent());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Log.d("Preparing menu");
        // Both helpers rely on optionsMenu, which is set in onCreateOptionsMenu.
        updateConnectionStatusMenuItem();
        updateSoundEffectsMenuItem();
        return super.onPrepareOptionsMenu(menu);
    }

    private void updateSoundEffectsMenuItem() {
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(R.id.menuitem_toggle_sound);
            if (item != null) {
                // The icon follows the presenter's SoundEffects flag, which toggleSoundEffects has
                // just flipped when called from the menu.
                item.setIcon(presenter.isSoundEffectsEnabled() ? R.drawable.ic_sound_on
                                                               : R.drawable.ic_sound_off);
            }
        }
    }

    private void updateConnectionStatusMenuItem() {
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(R.id.menuitem_bluetooth_connected);
            if (item != null) {
                // Reads the live connection state from the retained connection fragment set in
                // onCreate.
                item.setIcon(bluetoothConnectionFragment.isDeviceConnected() ?
                             R.drawable.ic_model_connected : R.drawable.ic_model_disconnected);
            }
        }
    }

    // Forward injection site updates to the current content fragment
    @Override
    public void updateInjectionSite(int injectionSite, boolean userInitiatedInjectionSiteUpdate) {
        // Only the fragment currently in frame_content gets the update, and only if it implements
        // the view interface.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.frame_content);
        if (f instanceof DeviceConnectedMvpView) {
            ((DeviceConnectedMvpView) f).updateInjectionSite(injectionSite, userInitiatedInjectionSiteUpdate);
        }
    }

    @Override
    public void showBatteryLowWarning(BatteryLevel level) {

        // Fragment transactions throw IllegalStateException after state has been saved. In that
        // case the warning is logged and dropped.
        try {
            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();

            // Check if an instance of this dialog is already being displayed
            final String fragmentTag = "lowbattery_warning_frag_tag";
            // The earlier battery dialog is removed in the same transaction, so a new level
            // replaces the old dialog instead of stacking a second one.
            Fragment prev = fm.findFragmentByTag(fragmentTag);
            if (prev != null) {
                Log.i("Removing frag " + prev.toString());
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            batteryLowDialogFrag = new BatteryLowDialogFragment();

            Bundle b = new Bundle();
            // The level travels as its integer value and is turned back into a BatteryLevel in
            // onCreateDialog. Because arguments survive fragment recreation, so does the level.
            b.putInt(BatteryLowDialogFragment.ERROR_LEVEL, level.getValue());
            batteryLowDialogFrag.setArguments(b);

            // Non-cancelable, so the user must press OK, which at ERROR is what finishes the
            // activity.
            batteryLowDialogFrag.setCancelable(false);

            if (!batteryLowDialogFrag.isAdded()) {
                // Showing through ft commits the removal of the earlier dialog with it.
                batteryLowDialogFrag.show(ft, fragmentTag);
                // The sound plays each time a dialog is shown, including when it replaces one at
                // the same level.
                soundEffects.lowBatteryWarning();
            }
        } catch (IllegalStateException e) {
            Log.e(e.getMessage());
        }
    }

    /**
     * Handled as a connection first. If the scan list is still visible, the device has just been
     * picked, so the screen moves on to the mode menu. On a reconnect from a mode screen the scan
     * fragment is not visible, and the user stays where they are.
     */
    @Override
    public void deviceReady() {
        Log.d("device ready");
        deviceConnected();
        // A visible scan fragment means the device was just connected
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(SCAN_FRAGMENT_TAG);
        if (fragment != null && fragment.isVisible()) {
            showSelectModeFragment();
        }
    }

    /**
     * Hides the overlay, refreshes the connection icon, and closes the disconnect dialog if it is
     * up. This covers a reconnect that succeeds while that dialog is still on screen.
     */
    @Override
    public void deviceConnected() {
        hideConnectingPopup();
        invalidateOptionsMenu();

        if (disconnectDialogIsShowing()) {
            disconnectDlgFrag.dismiss();
        }
    }

    /**
     * Connection attempts are shown by fading in the overlay.
     */
    @Override
    public void deviceConnecting() {
        showConnectingPopup();
    }


    /**
     * A disconnect also ends any connection attempt, so the overlay is hidden. The warning dialog
     * is skipped while paused, but the content fragment is told either way.
     */
    @Override
    public void deviceDisconnected() {
        Log.i("");

        invalidateOptionsMenu();

        hideConnectingPopup();

        if (!isPaused) {
            showDisconnectWarningDialog();
        }

        // Inform fragment
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.frame_content);
        if (f instanceof DeviceConnectedMvpView) {
            ((DeviceConnectedMvpView) f).deviceDisconnected();
        }
    }

    /**
     * Public so DisconnectedDialogFragment can call it through its host. It uses the connection
     * fragment found or created in addBluetoothFragment.
     */
    public void reconnect() {
        bluetoothConnectionFragment.connect();
    }

    /**
     * Fades the overlay in over 200 ms on every call, even when it is already visible.
     */
    public void showConnectingPopup() {
        Log.i("");
        inAnimation = new AlphaAnimation(0f, 1f);
        inAnimation.setDuration(200);
        progressBarHolder.setAnimation(inAnimation);
        progressBarHolder.setVisibility(View.VISIBLE);
    }

    public void hideConnectingPopup() {
        // The visibility check stops repeated hides, such as from deviceConnected and then
        // onClickBackButton, from replaying the fade-out.
        if (progressBarHolder.getVisibility() == View.VISIBLE) {
            Log.i("");
            outAnimation = new AlphaAnimation(1f, 0f);
            outAnimation.setDuration(200);
            progressBarHolder.setAnimation(outAnimation);
            progressBarHolder.setVisibility(View.GONE);
        }
    }

    /**
     * True only while a battery dialog with exactly this level is on screen. getErrorLevel is null
     * until that dialog's onCreateDialog runs, so a just-requested dialog does not count yet.
     */
    private boolean batteryLowDialogIsShowing(BatteryLevel level) {
        return (batteryLowDialogFrag != null &&
                batteryLowDialogFrag.getDialog() != null &&
                batteryLowDialogFrag.getDialog().isShowing() && batteryLowDialogFrag.getErrorLevel() == level);
    }

    private boolean disconnectDialogIsShowing() {
        boolean showing = false;
        // getDialog is null until the fragment builds its dialog, so a fresh instance reads as not
        // showing.
        Dialog dlg = disconnectDlgFrag.getDialog();
        if (dlg != null) {
            showing = dlg.isShowing();
            Log.i("dlg not null " + showing);
        }
        Log.d("Showing is " + showing);
        return showing;
    }

    private void showDisconnectWarningDialog() {
        Log.i("");

        // An ERROR battery dialog takes priority, since its OK closes the activity anyway, and a
        // second disconnect dialog is not stacked. A disconnect during a WARN battery dialog still
        // shows the disconnect dialog.
        if (!batteryLowDialogIsShowing(BatteryLevel.ERROR) && !disconnectDialogIsShowing()) {
            try {
                Log.i("Showing dialog");
                FragmentManager fm = getSupportFragmentManager();
                // show commits a transaction and can throw IllegalStateException after state is
                // saved. The catch logs it, and the sound below is skipped as well.
                disconnectDlgFrag.show(fm, DISCONNECT_DLG_TAG);
                soundEffects.disconnectWarning();
            } catch (IllegalStateException e) {
                Log.e(e.getMessage());
            }
        }
    }

    private void showDeviceListFragment() {
        // Not added to the back stack, so the scan list sits at the bottom. The mode menu and mode
        // screens are pushed above it.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_content, new DeviceScanFragment(), SCAN_FRAGMENT_TAG)
                .commit();
    }

    private void showSelectModeFragment() {
        Log.i("");

        // Pushed with no name, so back from the mode menu returns to the scan list.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frame_content, new SelectModeFragment(), MODE_MENU_TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showBlindListMode() {
        Log.i("");

        FragmentManager fm = getSupportFragmentManager();
        // Removes any earlier mode entry and everything above it; with no such entry the pop does
        // nothing. Both the pop and the commit below are queued, so they run in this order.
        fm.popBackStack(MODE_FRAG_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Named MODE_FRAG_TAG so the next mode switch can pop back to it. Back from a mode screen
        // returns to the mode menu.
        fm.beginTransaction()
                .replace(R.id.frame_content, new InjectionSiteListFragment(), LIST_MODE_TAG)
                .addToBackStack(MODE_FRAG_TAG)
                .commit();
    }

    @Override
    public void showAnatomyMode() {
        Log.i("");

        FragmentManager fm = getSupportFragmentManager();
        fm.popBackStack(MODE_FRAG_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Same back stack handling as showBlindListMode, with the anatomy fragment in
        // frame_content.
        fm.beginTransaction()
                .replace(R.id.frame_content, new InjectionSiteAnatomyFragment(), ANATOMY_MODE_TAG)
                .addToBackStack(MODE_FRAG_TAG)
                .commit();
    }

    private void addBluetoothFragment() {
        FragmentManager fm = getSupportFragmentManager();

        // After recreation the fragment manager has already restored this fragment under its tag,
        // so it is reused rather than added twice.
        bluetoothConnectionFragment = (BluetoothConnectionFragment)fm.findFragmentByTag(BLUETOOTH_CONNECTION_FRAGMENT_TAG);

        // If the Bluetooth connection fragment does not exist, create it and add it.
        if (bluetoothConnectionFragment == null) {
            bluetoothConnectionFragment = new BluetoothConnectionFragment();
            // Added with no container, so it takes no place in the layout. The commit is
            // asynchronous, so a lookup by tag may not find it until the transaction has run.
            fm.beginTransaction().add(bluetoothConnectionFragment, BLUETOOTH_CONNECTION_FRAGMENT_TAG).commit();
        }
    }

    @Override
    public void showUserGuide() {
        // The user guide screen receives the guide PDF location and file name as extras.
        Intent intent = new Intent(AppIntents.ACTION_USERGUIDE_ACTIVITY);

        Bundle bundle = new Bundle();
        bundle.putString(UserGuideActivity.ARG_USERGUIDE_PDF_URL, "https://www.vendor.example/shoulderinjectionpalpationUG");
        bundle.putString(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME, Endpoints.PALPATION_USER_GUIDE_PDF_FILENAME);

        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public void showAnatomy() {
        Intent intent = new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY);
        startActivity(intent);
    }

    @Override
    public void showInjectionTechniques() {
        Intent intent = new Intent(AppIntents.ACTION_INJECTIONHOWTO_ACTIVITY);

        Bundle bundle = new Bundle();
        // The how-to screen loads the injection technique page from the online address passed in
        // this extra.
        bundle.putString(HowToActivity.ARG_ONLINE_URL, "https://www.vendor.example/injectiontechniques");
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    protected void onClickBackButton() {
        Log.i("");

        // After the base back handling, the overlay is hidden in case a connection attempt left it
        // showing.
        super.onClickBackButton();

        hideConnectingPopup();
    }

    @Override
    protected String getTrackingId() {
        // Path string that identifies this screen for tracking.
        return "/window/deviceconnected";
    }
}
