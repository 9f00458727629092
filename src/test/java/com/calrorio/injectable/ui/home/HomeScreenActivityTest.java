package com.calrorio.injectable.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.settings.AppSettingsSelectLanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    @Test
    public void freshInstallShowsLanguageChoiceWithConfirmButton() {
        HomeScreenActivity activity = Robolectric.setupActivity(HomeScreenActivity.class);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_content)
                instanceof AppSettingsSelectLanguageFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(7, ((Spinner) activity.findViewById(R.id.language_spinner)).getCount());
    }
}
