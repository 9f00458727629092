/*
 * Drives practice mode on a connected trainer through Robolectric. Each test starts from the
 * select-mode menu reached by Trainer.connectInPracticeMode. It then taps views or menu items,
 * pushes injection-site notifications, and checks the shown fragment, list rows, label, anatomy
 * image and played sounds. The helpers share the one activity set in connect, and they drain the
 * main looper or lay out the list so the UI reflects each step before it is asserted. Each
 * notification carries two bytes, a sensor number and an on/off state, and the tests spell out
 * which sensors the app is expected to map to which rows.
 */
package com.calrorio.injectable.ui.ble;

import static com.calrorio.injectable.TestSupport.nextStartedActivity;
import static com.calrorio.injectable.TestSupport.played;
import static com.calrorio.injectable.TestSupport.resolvedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.anatomy.AnatomyActivity;
import com.calrorio.injectable.ui.webview.HowToActivity;
import com.calrorio.injectable.ui.webview.UserGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BlindPracticeModeTest {

    private final Trainer trainer = new Trainer("Shoulder trainer", "00:11:22:33:44:55");
    private DeviceConnectedActivity activity;

    @Before
    public void connect() throws Exception {
        // Bluetooth LE, Bluetooth, location and the location permission must be in place before
        // the activity starts, or the activity closes before any connection is made.
        Trainer.phoneReady();
        activity = trainer.connectInPracticeMode().get();
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Clicks post work to the main looper, so draining it lets fragment transactions and
        // started intents settle before anything is asserted.
        ShadowLooper.idleMainLooper();
    }

    private CompoundButton row(int position) {
        RecyclerView list = activity.findViewById(R.id.injectionsite_list);
        // A RecyclerView has no child rows until it is measured and laid out, so it is laid out
        // again on every lookup in case its data changed since the last one.
        Trainer.layOut(list);
        return list.getChildAt(position).findViewById(R.id.injection_site_button);
    }

    private boolean[] checkedRows() {
        // Four rows, one for each injection site the list is expected to show.
        boolean[] checked = new boolean[4];
        for (int i = 0; i < 4; i++) {
            checked[i] = row(i).isChecked();
        }
        return checked;
    }

    private void inject(int sensor, int state) throws InterruptedException {
        trainer.notify(trainer.injectionSite, (byte) sensor, (byte) state);
    }

    private int frameShown() {
        // Reads the drawable resource id the anatomy image was built from, so tests can compare
        // frames by resource id.
        return shadowOf(((InjectionSiteAnatomyFragment) content()).anatomyView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theModeMenuOpensTheSiteListAndTheGuideAnatomyAndHowTo() {
        tap(R.id.user_guide);
        Intent guide = nextStartedActivity();
        assertEquals(UserGuideActivity.class.getName(), resolvedActivity(guide));
        assertEquals("Shoulder_Injection_Trainer_Palpation_UG.pdf",
                guide.getStringExtra(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME));
        tap(R.id.anatomy);
        assertEquals(AnatomyActivity.class.getName(), resolvedActivity(nextStartedActivity()));
        tap(R.id.howto);
        Intent howTo = nextStartedActivity();
        assertEquals(HowToActivity.class.getName(), resolvedActivity(howTo));
        assertEquals("https://www.vendor.example/injectiontechniques", howTo.getStringExtra(HowToActivity.ARG_ONLINE_URL));

        tap(R.id.practice_mode);
        assertTrue(content() instanceof InjectionSiteListFragment);
    }

    @Test
    public void theSiteListChecksEachInjectedSiteAndADisconnectClearsThem() throws Exception {
        // Stores a name under the preference key for site 2, and the third row is then expected to
        // read that name.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("site.2", "Biceps").commit();
        tap(R.id.practice_mode);
        String[] names = {"Acromioclavicular joint", "Glenohumeral joint", "Biceps", "Subacromial space"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], row(i).getText().toString());
        }

        // Sensor 4 with state 1 is expected to check the first row and play the ping.
        inject(4, 1);
        assertTrue(played(activity.soundEffects, R.raw.ping));
        inject(5, 1);
        inject(6, 1);
        // Sensor 6 goes on and then off, so the third row ends unchecked while the first two stay
        // checked.
        inject(6, 0);
        assertTrue(java.util.Arrays.equals(new boolean[] {true, true, false, false}, checkedRows()));

        inject(2, 0); // the glenohumeral joint's other sensor
        inject(9, 1); // no site
        assertTrue(java.util.Arrays.equals(new boolean[] {true, false, false, false}, checkedRows()));

        // After the connection drops, every row is expected to be unchecked.
        trainer.dropConnection();
        assertTrue(java.util.Arrays.equals(new boolean[] {false, false, false, false}, checkedRows()));
    }

    @Test
    public void theAnatomyModeShowsACompliantSiteAndTogglesBackToTheList() throws Exception {
        tap(R.id.practice_mode);
        tap(R.id.toggle_practicemode);
        assertTrue(content() instanceof InjectionSiteAnatomyFragment);
        TextView label = activity.findViewById(R.id.anatomy_label);
        assertEquals(R.drawable.unlabelled_0001, frameShown());

        // Sensor 3 on switches to the labelled frame and its name, and state 0 returns to the
        // unlabelled frame with an empty label.
        inject(3, 1);
        assertEquals("Bicipital groove", label.getText().toString());
        assertEquals(R.drawable.bicip_0001, frameShown());
        assertTrue(played(activity.soundEffects, R.raw.ping));

        inject(3, 0);
        assertEquals("", label.getText().toString());
        assertEquals(R.drawable.unlabelled_0001, frameShown());

        // A drop while a site is active is also expected to reset the label and frame.
        inject(4, 1);
        trainer.dropConnection();
        assertEquals("", label.getText().toString());
        assertEquals(R.drawable.unlabelled_0001, frameShown());

        // Back from either mode goes past every mode entry to the mode menu.
        tap(R.id.toggle_practicemode);
        assertTrue(content() instanceof InjectionSiteListFragment);
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(content() instanceof SelectModeFragment);
    }

    @Test
    public void withSoundOffInjectionsPlayNothing() throws Exception {
        tap(R.id.practice_mode);
        // Turning sound off must stop only the ping; the row is still expected to be checked.
        shadowOf(activity).clickMenuItem(R.id.menuitem_toggle_sound);

        inject(4, 1);

        assertTrue(row(0).isChecked());
        assertFalse(played(activity.soundEffects, R.raw.ping));
    }
}
