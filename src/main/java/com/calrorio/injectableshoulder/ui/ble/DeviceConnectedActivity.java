/*
 * Hosts the screens around a Bluetooth LE device connection in one content frame: a scan screen
 * first, then a mode menu, then either a list or an anatomy mode, while a headless fragment holds
 * the connection. The presenter and the connection fragment report events through the
 * view-interface callbacks, which toggle a connecting overlay, refresh the two toolbar icons and
 * show disconnect or low-battery dialogs. Some events are also forwarded to the current content
 * fragment. isPaused, set in onResume and onPause, keeps the disconnect dialog from opening while
 * the activity is in the background. The activity also checks BLE support, the Bluetooth switch,
 * location permission and the location service, and closes itself when the user declines.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calrorio.injectableshoulder.AppIntents;
import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.config.Endpoints;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.ui.webview.HowToActivity;
import com.calrorio.injectableshoulder.ui.webview.UserGuideActivity;
import com.calrorio.injectableshoulder.utils.AppUtils;
import com.calrorio.injectableshoulder.utils.Log;
import com.calrorio.injectableshoulder.utils.SoundEffects;

import javax.inject.Inject;

public class DeviceConnectedActivity extends BaseActivity implements DeviceConnectedMvpView, SelectModeFragment.SelectModeListener {
    /**
     * Tags let the fragment manager find these fragments and dialogs again after the activity is
     * recreated; MODE_FRAG_TAG names a back-stack entry, not a fragment.
     */
    private static final String BLUETOOTH_CONNECTION_FRAGMENT_TAG = "bluetooth_fragment";
    private static final String SCAN_FRAGMENT_TAG = "scan";
    private static final String LIST_MODE_TAG = "list";
    private static final String ANATOMY_MODE_TAG = "anatomy";
    private static final String MODE_FRAG_TAG = "mode_frag_tag";
    private static final String MODE_MENU_TAG = "mode_menu";
    private static final String DISCONNECT_DLG_TAG = "disconnect_warning_frag_tag";

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_CODE = 10;
    private static final int REQUEST_ENABLE_BT = 1;
    @Inject @Nullable
    BluetoothAdapter mBluetoothAdapter;

    /**
     * Starts true, so a disconnect reported before the first onResume shows no dialog;
     * deviceDisconnected reads it.
     */
    private boolean isPaused = true;
    /**
     * Headless fragment holding the device connection; addBluetoothFragment sets it in onCreate,
     * so it is non-null by the time the menu icons or reconnect use it.
     */
    private BluetoothConnectionFragment bluetoothConnectionFragment;
    /**
     * Last battery dialog created by showBatteryLowWarning, null until the first warning;
     * showDisconnectWarningDialog checks it through batteryLowDialogIsShowing.
     */
    private BatteryLowDialogFragment batteryLowDialogFrag = null;
    /**
     * One instance is created with the activity, or restored by the fragment manager after
     * recreation, and reused for every disconnect. disconnectDialogIsShowing reads its dialog, and
     * deviceConnected dismisses it.
     */
    private DisconnectedDialogFragment disconnectDlgFrag = DisconnectedDialogFragment.newInstance();

    @Bind(R.id.progressBarHolder)
    public FrameLayout progressBarHolder;
    /**
     * Rebuilt on each show or hide of the overlay, so these fields only hold the latest animation.
     */
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;

    @Inject
    public SoundEffects soundEffects;
    /**
     * Null until onCreateOptionsMenu runs; the icon update methods do nothing while it is null.
     */
    private Menu optionsMenu;

    @Inject
    public DeviceConnectedActivityPresenter presenter;

    // For analytics
    @Override
    protected String getTrackingId() {
        return "/window/deviceconnected";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView, and binding must come after setContentView so the
        // progress overlay view can be found.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_device_connected);
        ButterKnife.bind(this);

        // The connection fragment is attached before the BLE check; finish() in that check does
        // not stop the rest of onCreate from running.
        addBluetoothFragment();
        checkBluetoothLE();

        Fragment restoredDlgFrag = getSupportFragmentManager().findFragmentByTag(DISCONNECT_DLG_TAG);
        if (restoredDlgFrag != null) {
            disconnectDlgFrag = (DisconnectedDialogFragment) restoredDlgFrag;
        }

        // Request the Location permission; the activity closes if the user declines
        if (AppUtils.getRequiresLocationAndLocationPermissions(this)) {
            requestLocationPermissions();
        }

        // On recreation the fragment manager restores the content frame itself, so the scan screen
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            showDeviceListFragment();
        }
    }

    // Check if the device supports Bluetooth Low Energy
    private void checkBluetoothLE() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.blind_menu_ble_not_supported, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    // If Bluetooth LE need Location enabled, show a dialog requesting the user enable the Location service
    private void showLocationEnableRequestDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must choose settings or cancel; cancel finishes the
        // activity, while OK leaves it running, and onResume shows the dialog again if location is
        // still off.
        builder.setCancelable(false);
        builder.setTitle(R.string.location_dlg_title);
        builder.setMessage(R.string.location_dlg_text).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                DeviceConnectedActivity.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
                finish();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    private boolean isLocationPermissionGranted() {
        // Only coarse location is checked, and the same permission string is requested below.
        boolean permission = (ContextCompat.checkSelfPermission(this,
                "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED);
        Log.d("ACCESS_COARSE_LOCATION is permitted: " + permission);
        return permission;
    }

    private void requestLocationPermissions() {
        // Asks only when the permission is not already granted; the answer arrives in
        // onRequestPermissionsResult.
        if (!isLocationPermissionGranted()) {
            String[] perms = {"android.permission.ACCESS_COARSE_LOCATION"};
            ActivityCompat.requestPermissions(this, perms, REQUEST_LOCATION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_CODE: {
                // An empty result array is treated like a denial and also closes the activity.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.e("Location permissions not granted: can't scan for devices");
                    finish();
                }
            }
            break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true lets the menu show; the reference is kept so the icons can be changed
        // later.
        optionsMenu = menu;
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared first, so disconnect events from now on can open the dialog.
        isPaused = false;
        Log.i("");
        // The presenter is attached only between onResume and onPause, which matches the isPaused
        // window.
        presenter.attachView(this);
        // Check if Bluetooth is enabled
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }

        // The location prompt also repeats on each resume while location is required and the
        // service is off.
        if (AppUtils.getRequiresLocationAndLocationPermissions(this)) {
            if (!AppUtils.isLocationServiceEnabled(this)) {
                showLocationEnableRequestDialog();
            }
        }
        // Forces onPrepareOptionsMenu, so both toolbar icons reflect the current state on return.
        invalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.menuitem_bluetooth_connected:
                // Tapping the connection icon restarts the activity, which drops back to the scan
                // screen.
                restartActivity();
                break;
            case R.id.menuitem_toggle_sound:
                // Flips the setting, then redraws the sound icon at once instead of waiting for a
                // menu refresh.
                presenter.toggleSoundEffects();
                updateSoundEffectsMenuItem();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void restartActivity() {
        // Finishing first and then starting the same intent gives a fresh instance with no saved
        // state, so it starts again at the scan screen.
        finish();
        startActivity(getIntent());
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Log.d("Preparing menu");
        // Both icons are recomputed each time the menu is prepared, which invalidateOptionsMenu
        // triggers.
        updateConnectionStatusMenuItem();
        updateSoundEffectsMenuItem();
        return super.onPrepareOptionsMenu(menu);
    }

    private void updateSoundEffectsMenuItem() {
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(R.id.menuitem_toggle_sound);
            if (item != null) {
                item.setIcon(presenter.isSoundEffectsEnabled() ?
                        R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            }
        }

    }

    private void updateConnectionStatusMenuItem() {
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(R.id.menuitem_bluetooth_connected);
            if (item != null) {
                // Relies on bluetoothConnectionFragment having been set in onCreate.
                item.setIcon(bluetoothConnectionFragment.isDeviceConnected() ?
                        R.drawable.ic_model_connected : R.drawable.ic_model_disconnected);
            }
        }
    }


    ////////////////////////////// Mode ////////////////////////////////////////////////////////////
    @Override
    public void updateInjectionSite(final int site, final boolean isSelected) {
        // The event goes only to a content fragment that implements the view interface; any other
        // fragment in the frame is skipped.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.frame_content);
        if (frag instanceof DeviceConnectedMvpView) {
            ((DeviceConnectedMvpView) frag).updateInjectionSite(site, isSelected);
        }
    }

    ///////////////////////// Battery Low ////////////////////////////////////////////////
    public static class BatteryLowDialogFragment extends DialogFragment {
        public static final String ERROR_LEVEL = "errorLevel";
        /**
         * Filled from the arguments in onCreateDialog, so getErrorLevel returns null until the
         * dialog has been built.
         */
        private DeviceConnectedMvpView.BatteryLevel errorLevel;

        public DeviceConnectedMvpView.BatteryLevel getErrorLevel() {
            return errorLevel;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The arguments must hold ERROR_LEVEL, which showBatteryLowWarning sets; reading them
            // here also restores the level after recreation.
            errorLevel = BatteryLevel.fromInteger(getArguments().getInt(ERROR_LEVEL));
            int titleResId;
            int msgResId;
            // ERROR gets the error texts and every other level gets the warning texts; for
            // example, a warning-level dialog shows the warning title, and its OK only closes the
            // dialog.
            if (errorLevel == BatteryLevel.ERROR) {
                titleResId = R.string.device_battery_err_title;
                msgResId = R.string.device_battery_err_msg;
            } else {
                titleResId = R.string.device_battery_warn_title;
                msgResId = R.string.device_battery_warn_msg;
            }

            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(titleResId)
                    .setMessage(msgResId)
                    .setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Only at ERROR does OK close the whole activity.
                                    if (errorLevel == BatteryLevel.ERROR) {
                                        DeviceConnectedActivity activity = (DeviceConnectedActivity) getActivity();
                                        activity.finish();
                                    }
                                }
                            }
                    );

            return builder.create();
        }
    }

    @Override
    public void showBatteryLowWarning(final BatteryLevel level) {
        // One tag is shared by every battery dialog, so the previous dialog can be found and
        // removed.
        final String TAG = "lowbattery_warning_frag_tag";
        try {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = fm.findFragmentByTag(TAG);
            if (prev != null) {
                Log.i("Removing frag " + prev.toString());
                ft.remove(prev);
            }
            // The transaction goes on the back stack, so popping it removes the new dialog and
            // restores any dialog it removed.
            ft.addToBackStack(null);
            // Create and show the dialog.
            batteryLowDialogFrag = new BatteryLowDialogFragment();

            Bundle args = new Bundle();
            // The level travels as its integer value, and the dialog turns it back with
            // BatteryLevel.fromInteger.
            args.putInt(BatteryLowDialogFragment.ERROR_LEVEL, level.getValue());
            batteryLowDialogFrag.setArguments(args);
            // Not cancelable, so only the OK button closes it.
            batteryLowDialogFrag.setCancelable(false);
            if (!batteryLowDialogFrag.isAdded()) {
                // Showing through ft commits the removal of the earlier dialog with it.
                batteryLowDialogFrag.show(ft, TAG);
                soundEffects.lowBatteryWarning();
            }
        } catch (IllegalStateException ise) {
            Log.e(ise.getMessage());
        }
    }
    ///////////////////////// Operational State ////////////////////////////////////////////////

    // Device connected and Bluetooth is enabled
    @Override
    public void deviceReady() {
        Log.d("device ready");
        // Runs the connected steps first: the overlay is hidden, the icons are refreshed and any
        // disconnect dialog is dismissed.
        deviceConnected();

        Fragment deviceScanFragment = getSupportFragmentManager().findFragmentByTag(SCAN_FRAGMENT_TAG);
        // Moves to the mode menu only from a visible scan screen, so a device that becomes ready
        // while a mode is shown keeps that mode.
        if (deviceScanFragment != null && deviceScanFragment.isVisible()) {
            showSelectModeFragment();
        }
    }

    @Override
    public void deviceConnected() {
        hideConnectingPopup();
        invalidateOptionsMenu();
        // Closes the disconnect dialog when the link comes back, for example after reconnect.
        if (disconnectDialogIsShowing()) {
            disconnectDlgFrag.dismiss();
        }
    }

    @Override
    public void deviceConnecting() {
        showConnectingPopup();

    }

    @Override
    public void deviceDisconnected() {
        Log.i("");
        invalidateOptionsMenu();
        hideConnectingPopup();
        /* Only show the disconnect dialog while the activity is not paused */
        boolean needsToShowDisconnectedDialog = (!isPaused);
        if (needsToShowDisconnectedDialog) {
            showDisconnectWarningDialog();
        }
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.frame_content);
        if (frag instanceof DeviceConnectedMvpView) {
            ((DeviceConnectedMvpView) frag).deviceDisconnected();
        }
    }

    public static class DisconnectedDialogFragment extends DialogFragment {

        /**
         * Not cancelable, so the user must choose reconnect or exit.
         */
        public static DisconnectedDialogFragment newInstance() {
            DisconnectedDialogFragment frag = new DisconnectedDialogFragment();
            frag.setCancelable(false);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.disconnect_dlg_title)
                    .setMessage(R.string.disconnect_dlg_message)
                    .setPositiveButton(R.string.disconnect_reconnect_btn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    Log.i("Reconnect");
                                    dialog.dismiss();
                                    DeviceConnectedActivity activity = (DeviceConnectedActivity) getActivity();
                                    // Reconnect asks the connection fragment to connect again, and
                                    // the activity stays on its current screen.
                                    activity.reconnect();
                                }
                            }
                    )
                    .setNegativeButton(R.string.disconnect_exit_btn, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    Log.i("Go to DeviceListFragment");
                                    dialog.dismiss();
                                    DeviceConnectedActivity activity = (DeviceConnectedActivity) getActivity();
                                    // Exit restarts the activity, which lands on the scan screen.
                                    activity.restartActivity();
                                }
                            }
                    );
            return builder.create();
        }
    }

    public void reconnect() {
        bluetoothConnectionFragment.connect();
    }

    public void showConnectingPopup() {
        Log.i("");
        // Fades in over 200 ms on every call, even if the overlay is already visible.
        inAnimation = new AlphaAnimation(0f, 1f);
        inAnimation.setDuration(200);
        progressBarHolder.setAnimation(inAnimation);
        progressBarHolder.setVisibility(View.VISIBLE);
    }

    public void hideConnectingPopup() {
        // Only a visible overlay is faded out, so repeated hides do nothing.
        if (progressBarHolder.getVisibility() == View.VISIBLE) {
            Log.i("");
            outAnimation = new AlphaAnimation(1f, 0f);
            outAnimation.setDuration(200);
            progressBarHolder.setAnimation(outAnimation);
            progressBarHolder.setVisibility(View.GONE);
        }

    }

    private boolean batteryLowDialogIsShowing(BatteryLevel level) {
        // True only while a battery dialog of the given level is on screen; a warning-level dialog
        // does not count when ERROR is asked for.
        return (batteryLowDialogFrag != null &&
                batteryLowDialogFrag.getDialog() != null &&
                batteryLowDialogFrag.getDialog().isShowing() &&
                batteryLowDialogFrag.getErrorLevel() == level);
    }

    private boolean disconnectDialogIsShowing() {
        boolean isShowing = false;
        // getDialog is null before the dialog is created and after it is destroyed, and both cases
        // count as not showing.
        Dialog dlg = disconnectDlgFrag.getDialog();
        if (dlg != null) {
            isShowing = dlg.isShowing();
            Log.i("dlg not null " + isShowing);
        }
        Log.d("Showing is " + isShowing);
        return isShowing;
    }

    private void showDisconnectWarningDialog() {
        Log.i("");
        final String TAG = DISCONNECT_DLG_TAG;
        // An open battery ERROR dialog, whose OK closes the activity, suppresses the disconnect
        // dialog; a warning-level dialog does not.
        boolean suppressDisconnectWarning = batteryLowDialogIsShowing(BatteryLevel.ERROR);
        // The showing check keeps a second disconnect dialog from stacking on the first.
        if (!suppressDisconnectWarning && !disconnectDialogIsShowing()) {
            try {
                Log.i("Showing dialog");
                FragmentManager fm = getSupportFragmentManager();
                disconnectDlgFrag.show(fm, TAG);
                soundEffects.disconnectWarning();
            } catch (IllegalStateException ise) {
                Log.e(ise.getMessage());
            }
        }
    }

    ////////////////////////////// Device Connect Fragment starting point

    private void showDeviceListFragment() {
        // Replaced without a back-stack entry, so the scan screen is the bottom of the stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, new DeviceScanFragment(), SCAN_FRAGMENT_TAG)
                .commit();
    }
    ////////////////////////////// Mode Selection Fragment

    // switch to mode selection screen
    private void showSelectModeFragment() {
        Log.i("");
        // Added with an unnamed back-stack entry, so back from the menu returns to the scan
        // screen.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.frame_content, new SelectModeFragment(), MODE_MENU_TAG)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showBlindListMode() {
        Log.i("");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops any earlier mode entry so that modes don't pile up: with the stack at menu then
        // anatomy, choosing list pops the anatomy entry and leaves menu then list, and back then
        // returns to the menu.
        fragmentManager.popBackStack(MODE_FRAG_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.frame_content, new InjectionSiteListFragment(), LIST_MODE_TAG)
                .addToBackStack(MODE_FRAG_TAG)
                .commit();
    }

    @Override
    public void showAnatomyMode() {
        Log.i("");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Uses the same pop-then-add as the list mode, so only one mode entry is ever on the
        // stack.
        fragmentManager.popBackStack(MODE_FRAG_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.frame_content, new InjectionSiteAnatomyFragment(), ANATOMY_MODE_TAG)
                .addToBackStack(MODE_FRAG_TAG)
                .commit();
    }

    private void addBluetoothFragment() {
        FragmentManager fm = getSupportFragmentManager();
        bluetoothConnectionFragment = (BluetoothConnectionFragment) fm.findFragmentByTag(BLUETOOTH_CONNECTION_FRAGMENT_TAG);
        // If the Fragment is non-null, then it is currently being
        // retained across a configuration change.
        if (bluetoothConnectionFragment == null) {
            // Added without a container, so it has no view and only keeps the connection.
            bluetoothConnectionFragment = new BluetoothConnectionFragment();
            fm.beginTransaction().add(bluetoothConnectionFragment, BLUETOOTH_CONNECTION_FRAGMENT_TAG).commit();
        }
    }

    ///////////////////////////////// Intents to connect to Anatomy, User Guide Injection techniques
    @Override
    public void showUserGuide() {
        // Opened by action rather than by class, with the guide's online location and local file
        // name as extras.
        Intent intent = new Intent(AppIntents.ACTION_USERGUIDE_ACTIVITY);
        Bundle b = new Bundle();
        b.putString(UserGuideActivity.ARG_USERGUIDE_PDF_URL, "https://www.trainer-maker.example/shoulderinjectionpalpationUG");
        b.putString(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME, Endpoints.PALPATION_USER_GUIDE_PDF_FILENAME);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void showAnatomy() {
        Intent intent = new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY);
        startActivity(intent);
    }

    @Override
    public void showInjectionTechniques() {
        // The page location goes as an extra for the how-to screen.
        Intent intent = new Intent(AppIntents.ACTION_INJECTIONHOWTO_ACTIVITY);
        Bundle b = new Bundle();
        b.putString(HowToActivity.ARG_ONLINE_URL, "https://www.trainer-maker.example/injectiontechniques");
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    protected void onClickBackButton() {
        Log.i("");
        super.onClickBackButton();
        // Hidden after the base back handling, so no connecting overlay stays up.
        hideConnectingPopup();
    }
}
