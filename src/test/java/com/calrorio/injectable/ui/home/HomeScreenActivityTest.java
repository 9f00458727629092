/*
 * Checks the first-run flow of the home screen. With no stored language, the content frame shows
 * the language selection fragment with a visible confirm button, and the device locale is
 * preselected. Confirming a different language stores its tag under "app.language", finishes the
 * activity and starts it again in that locale. Confirming the preselected language stores it and
 * moves on to the registration form in the same activity without a restart.
 */
package com.calrorio.injectable.ui.home;

import static com.calrorio.injectable.TestSupport.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    /**
     * Returns whichever fragment currently fills the content frame, or null if none has been added
     * there.
     */
    private static Fragment content(HomeScreenActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    @Test
    public void freshInstallShowsLanguageChoiceWithConfirmButton() {
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);

        assertTrue(content(activity) instanceof AppSettingsSelectLanguageFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_confirm).getVisibility());
        Spinner spinner = activity.findViewById(R.id.language_spinner);
        // The spinner offers seven language entries.
        assertEquals(7, spinner.getCount());
        // The device's own locale (en-US here) is preselected.
        assertEquals("English (US)", spinner.getSelectedItem());
    }

    @Test
    public void confirmingAnotherLanguageStoresItAndRestartsInIt() {
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);
        Spinner spinner = activity.findViewById(R.id.language_spinner);

        // Position 4 is the German entry, which is why "de" is the tag expected after confirming.
        spinner.setSelection(4); // Deutsch
        // Changing the spinner selection alone writes nothing; only the confirm click stores the
        // language.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("app.language", ""));
        activity.findViewById(R.id.btn_confirm).performClick();

        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(activity).getString("app.language", ""));
        assertTrue(activity.isFinishing());
        // The restart is the activity the home screen started before finishing, so building a new
        // activity from that same intent stands in for the relaunch.
        Intent restart = nextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), restart.getComponent().getClassName());

        // The next start is in German and goes straight on to the registration form.
        HomeScreenActivity restarted = Robolectric.buildActivity(HomeScreenActivity.class, restart).setup().get();
        // The stored tag is applied to the new activity's configuration when it is created, so its
        // first locale is German.
        assertEquals("de", restarted.getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        // Because a language is now stored, the relaunched screen goes straight to the
        // registration form instead of asking again.
        assertTrue(content(restarted) instanceof RegFormFragment);
    }

    @Test
    public void confirmingTheCurrentLanguageGoesOnWithoutRestart() {
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);

        // Nothing is selected first, so confirming takes the preselected device locale.
        activity.findViewById(R.id.btn_confirm).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals("en-US", PreferenceManager.getDefaultSharedPreferences(activity).getString("app.language", ""));
        assertFalse(activity.isFinishing());
        // A null here means no activity was started, so no restart took place.
        assertNull(nextStartedActivity());
        assertTrue(content(activity) instanceof RegFormFragment);
    }
}
