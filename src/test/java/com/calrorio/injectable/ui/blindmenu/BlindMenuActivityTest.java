/*
 * Checks that each entry of the palpation menu screen starts the right screen. The connect button
 * starts the practice-mode screen when the Bluetooth adapter is enabled, and otherwise asks the
 * system to enable Bluetooth with request code 1. The user guide, anatomy and how-to entries start
 * their screens with fixed extras, and the options menu opens settings. Each test builds the
 * activity through Robolectric, clicks a view, and reads back the started intent with
 * TestSupport's nextStartedActivity and resolvedActivity helpers.
 */
package com.calrorio.injectable.ui.blindmenu;

import static com.calrorio.injectable.TestSupport.nextStartedActivity;
import static com.calrorio.injectable.TestSupport.resolvedActivity;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.anatomy.AnatomyActivity;
import com.calrorio.injectable.ui.ble.DeviceConnectedActivity;
import com.calrorio.injectable.ui.settings.AppSettingsActivity;
import com.calrorio.injectable.ui.webview.HowToActivity;
import com.calrorio.injectable.ui.webview.UserGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BlindMenuActivityTest {

    /**
     * Clicks the view and then runs the queued main-looper tasks, so any start the click handler
     * posts has already happened when the test reads the next started intent.
     */
    private static void click(BlindMenuActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void connectOpensPracticeModeWhenBluetoothIsOn() {
        // The shadow adapter's state is set before the activity is built, so it is already in
        // place whether the activity reads it while being created or when the button is clicked.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BlindMenuActivity activity = Robolectric.setupActivity(BlindMenuActivity.class);

        click(activity, R.id.connect_device);

        assertEquals(DeviceConnectedActivity.class.getName(), resolvedActivity(nextStartedActivity()));
    }

    @Test
    public void connectAsksToEnableBluetoothWhenItIsOffOrAbsent() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BlindMenuActivity activity = Robolectric.setupActivity(BlindMenuActivity.class);
        ShadowActivity shadow = shadowOf(activity);

        click(activity, R.id.connect_device);
        // The enable request is read with getNextStartedActivityForResult because only that record
        // carries the request code checked below; nextStartedActivity returns just the intent.
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.intent.getAction());
        assertEquals(1, asked.requestCode);

        // A second activity is built while Bluetooth is reported as unsupported, and the same
        // enable request is expected, so a missing adapter takes the same path as a switched-off
        // one.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        BlindMenuActivity withoutBluetooth = Robolectric.setupActivity(BlindMenuActivity.class);
        click(withoutBluetooth, R.id.connect_device);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE,
                shadowOf(withoutBluetooth).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void userGuideAnatomyAndHowToOpenTheirScreensWithTheirExtras() {
        BlindMenuActivity activity = Robolectric.setupActivity(BlindMenuActivity.class);

        click(activity, R.id.user_guide);
        Intent guide = nextStartedActivity();
        assertEquals(UserGuideActivity.class.getName(), resolvedActivity(guide));
        assertEquals("https://www.acme-trainers.example/shoulderinjectionpalpationUG",
                guide.getStringExtra(UserGuideActivity.ARG_USERGUIDE_PDF_URL));
        assertEquals("Shoulder_Injection_Trainer_Palpation_UG.pdf",
                guide.getStringExtra(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME));

        click(activity, R.id.anatomy);
        assertEquals(AnatomyActivity.class.getName(), resolvedActivity(nextStartedActivity()));

        click(activity, R.id.howto);
        Intent howTo = nextStartedActivity();
        assertEquals(HowToActivity.class.getName(), resolvedActivity(howTo));
        assertEquals("https://www.acme-trainers.example/injectiontechniques",
                howTo.getStringExtra(HowToActivity.ARG_ONLINE_URL));
    }

    @Test
    public void theOptionsMenuOpensSettings() {
        BlindMenuActivity activity = Robolectric.setupActivity(BlindMenuActivity.class);

        // clickMenuItem calls the activity's options-item handling for that id directly, without
        // opening the overflow menu.
        shadowOf(activity).clickMenuItem(R.id.settings_action);

        assertEquals(AppSettingsActivity.class.getName(), resolvedActivity(nextStartedActivity()));
    }
}
