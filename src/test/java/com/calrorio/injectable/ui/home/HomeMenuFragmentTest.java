/*
 * Checks the home menu for a user who is past first run and already registered. The screen shows
 * the welcome text and the "Home" subtitle, and both the button and the text label of each
 * training mode start that mode's menu screen (palpation opens the blind menu, ultrasound opens
 * the ultrasound menu).
 */
package com.calrorio.injectable.ui.home;

import static com.calrorio.injectable.TestSupport.nextStartedActivity;
import static com.calrorio.injectable.TestSupport.resolvedActivity;
import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;
import com.calrorio.injectable.ui.blindmenu.BlindMenuActivity;
import com.calrorio.injectable.ui.ultrasoundmenu.UltrasoundMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuFragmentTest {

    @Test
    public void aRegisteredUserSeesTheMenuWhoseEntriesOpenBothModes() {
        // Both flags are written before the activity is built so it skips the language choice and
        // the registration form. commit writes synchronously, so the values are stored before
        // setupActivity reads them.
        PreferenceManager.getDefaultSharedPreferences(TestSupport.app()).edit()
                .putBoolean("first.run", false).putBoolean("reg.isregistered", true).commit();
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);

        assertEquals("Welcome to the shoulder injection trainer from Acme Trainers.",
                ((TextView) activity.findViewById(R.id.welcomeMessage)).getText().toString());
        assertEquals("Home", activity.getSupportActionBar().getSubtitle());

        // The image button and its text label are separate click targets that must lead to the
        // same screen, so each one is clicked in turn and checked on its own.
        int[] palpation = {R.id.btn_palpation_mode, R.id.txt_palpation_mode};
        for (int id : palpation) {
            activity.findViewById(id).performClick();
            // Idling after each click makes the started intent visible before it is read; each
            // read consumes one started intent, so the next iteration sees only its own.
            ShadowLooper.idleMainLooper();
            assertEquals(BlindMenuActivity.class.getName(), resolvedActivity(nextStartedActivity()));
        }
        int[] ultrasound = {R.id.btn_ultrasound_mode, R.id.txt_ultrasound_mode};
        for (int id : ultrasound) {
            activity.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(UltrasoundMenuActivity.class.getName(), resolvedActivity(nextStartedActivity()));
        }
    }
}
