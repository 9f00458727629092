/*
 * Checks the settings screen. Each heading swaps the fragment in the editor panel, and the chosen
 * one survives recreation. A language pick is stored at once and restarts the screen in that
 * language. Injection site names edited in a list are stored only when changed, are read by the
 * anatomy viewer, and come back to their defaults on reset. The registration form works inside
 * settings with no skip button and without leaving. System info shows the app version and a
 * connected trainer's serial number. open builds the activity from the settings intent, and tap
 * and siteName work on whichever activity is current.
 */
package com.calrorio.injectable.ui.settings;

import static com.calrorio.injectable.TestSupport.nextStartedActivity;
import static com.calrorio.injectable.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;
import com.calrorio.injectable.ui.anatomy.AnatomyActivity;
import com.calrorio.injectable.ui.ble.Trainer;
import com.calrorio.injectable.ui.home.RegFormFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.postmark.PostmarkServer;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    /**
     * Read from the application context, so this is the same default store the activity and its
     * fragments write to.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(TestSupport.app());
    private ActivityController<AppSettingsActivity> controller;
    private AppSettingsActivity activity;

    private void open() {
        // The controller is kept so a test can recreate the activity; after recreate, activity
        // must be re-read from controller.get().
        controller = Robolectric.buildActivity(AppSettingsActivity.class,
                new Intent(AppIntents.ACTION_SETTINGS_ACTIVITY)).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private Fragment editor() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.editor_panel);
    }

    /**
     * Returns the name field in the list row at the given child position, calling Trainer.layOut
     * on the list before each lookup so rows are read after the list has been laid out.
     */
    private EditText siteName(int position) {
        RecyclerView list = activity.findViewById(R.id.injectionsite_list);
        Trainer.layOut(list);
        return list.getChildAt(position).findViewById(R.id.name_editText);
    }

    @Test
    public void theHeadingsOpenTheirEditorsAndTheOpenOneSurvivesRotation() {
        open();
        // Settings opens with the language editor already in the panel.
        assertTrue(editor() instanceof AppSettingsSelectLanguageFragment);

        tap(R.id.edit_sites);
        assertTrue(editor() instanceof AppSettingsActivity.SiteNamesFragment);
        tap(R.id.edit_registration);
        assertTrue(editor() instanceof RegFormFragment);
        tap(R.id.select_language);
        assertTrue(editor() instanceof AppSettingsSelectLanguageFragment);
        tap(R.id.view_sysinfo);
        assertTrue(editor() instanceof AppSettingsActivity.SystemInfoFragment);

        // Recreation happens while the system info editor is open; the same editor must come back,
        // and the headers panel must still hold a single child.
        controller.recreate();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(editor() instanceof AppSettingsActivity.SystemInfoFragment);
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.headers_panel)).getChildCount());
    }

    @Test
    public void aLanguageIsStoredAtOnceAndTheScreenRestartsInIt() {
        open();
        // Unlike first run there is no confirm button here, so the selection itself triggers the
        // change.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_confirm).getVisibility());
        Spinner spinner = activity.findViewById(R.id.language_spinner);

        // Position 5 is the French entry, matching the "fr" tag checked below.
        spinner.setSelection(5); // Français
        // Laying out the spinner and idling the looper lets the AdapterView deliver the selection
        // to its listener, which stores the language and restarts the screen.
        Trainer.layOut(spinner);
        ShadowLooper.idleMainLooper();

        assertEquals("fr", prefs.getString("app.language", ""));
        assertTrue(activity.isFinishing());
        Intent restart = nextStartedActivity();
        AppSettingsActivity restarted = Robolectric.buildActivity(AppSettingsActivity.class, restart).setup().get();
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
    }

    @Test
    public void anEditedSiteNameIsStoredAndShownInTheAnatomyViewer() {
        open();
        tap(R.id.edit_sites);

        EditText name = siteName(1);
        assertEquals("Glenohumeral joint", name.getText().toString());
        name.setText("Shoulder joint");
        // The done action stores the edited text under "site." followed by the row position.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Shoulder joint", prefs.getString("site.1", null));

        EditText other = siteName(3);
        other.setText("Bursa");
        // Row 3 is stored without a done action: moving focus from it to row 0 saves its text too.
        other.requestFocus();
        siteName(0).requestFocus();
        assertEquals("Bursa", prefs.getString("site.3", null));

        // A freshly built anatomy screen reads the stored names, and its radio button at each row
        // index shows the edited text.
        AnatomyActivity anatomy = Robolectric.buildActivity(AnatomyActivity.class,
                new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY)).setup().get();
        assertEquals("Shoulder joint", ((RadioButton) anatomy.siteRadioGroup.getChildAt(1)).getText().toString());
        assertEquals("Bursa", ((RadioButton) anatomy.siteRadioGroup.getChildAt(3)).getText().toString());
    }

    @Test
    public void unchangedNamesStoreNothingAndResetBringsBackTheDefaults() {
        open();
        tap(R.id.edit_sites);

        // Neither done nor focus loss writes a key when the text equals the default, so no key
        // exists for rows 0 and 2.
        siteName(0).onEditorAction(EditorInfo.IME_ACTION_DONE);
        siteName(2).requestFocus();
        siteName(0).requestFocus();
        assertFalse(prefs.contains("site.0"));
        assertFalse(prefs.contains("site.2"));

        siteName(2).setText("Biceps");
        siteName(2).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Biceps", prefs.getString("site.2", null));

        // Reset removes the stored name, and the list shows the default name again.
        tap(R.id.btn_reset);
        assertFalse(prefs.contains("site.2"));
        assertEquals("Bicipital groove", siteName(2).getText().toString());
    }

    @Test
    public void aRegistrationSentFromSettingsThanksAndStaysInSettings() throws Exception {
        PostmarkServer postmark = new PostmarkServer(0, null);
        try {
            TestSupport.setOnline(true);
            open();
            tap(R.id.edit_registration);
            RegFormFragment form = (RegFormFragment) editor();
            // The skip button is hidden when the form is shown inside settings.
            assertEquals(View.GONE, form.skipButton.getVisibility());
            form.retrofit = TestSupport.retrofit(postmark.url());

            form.userName.setText("Ann Lee");
            form.userRole.setText("Nurse");
            form.userOrganisation.setText("Clinic");
            form.userEmail.setText("ann@example.org");
            tap(R.id.btn_submit);

            // No screen change follows a successful send here, so the test waits for the thank-you
            // toast instead.
            waitFor(() -> "Thank you for registering".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, postmark.mails().size());
            assertTrue(prefs.getBoolean("reg.isregistered", false));
            assertFalse(activity.isFinishing());
            assertTrue(editor() instanceof RegFormFragment);
        } finally {
            postmark.stop();
        }
    }

    @Test
    public void systemInfoShowsTheVersionAndTheConnectedTrainersSerialNumber() throws Exception {
        // The Trainer helpers prepare the phone side and connect a trainer with this name and
        // address in practice mode. waitFor polls the app model until it reports serial SN-0042,
        // so the settings screen opened afterwards has the value to show.
        Trainer.phoneReady();
        new Trainer("Shoulder trainer", "00:11:22:33:44:55").connectInPracticeMode();
        waitFor(() -> "SN-0042".equals(((com.calrorio.injectable.LimbsApplication) TestSupport.app())
                .getApplicationComponent().appModel().getDeviceSerialNumber()));
        open();

        tap(R.id.view_sysinfo);

        assertEquals("1.1.7a", ((TextView) activity.findViewById(R.id.appVersionTextView)).getText().toString());
        assertEquals("SN-0042", ((TextView) activity.findViewById(R.id.deviceSerialNumberTextView)).getText().toString());
    }
}
