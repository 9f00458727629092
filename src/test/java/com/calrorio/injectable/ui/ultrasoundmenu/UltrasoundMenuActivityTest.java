/*
 * Checks the ultrasound menu screen: its subtitle, and that the user guide, anatomy and how-to
 * entries each start their screen, the guide and how-to carrying the ultrasound variants of their
 * extras. After each click the main looper is idled so the started intent has been recorded before
 * nextStartedActivity reads it.
 */
package com.calrorio.injectable.ui.ultrasoundmenu;

import static com.calrorio.injectable.TestSupport.nextStartedActivity;
import static com.calrorio.injectable.TestSupport.resolvedActivity;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.anatomy.AnatomyActivity;
import com.calrorio.injectable.ui.webview.HowToActivity;
import com.calrorio.injectable.ui.webview.UserGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UltrasoundMenuActivityTest {

    @Test
    public void userGuideAnatomyAndHowToOpenTheUltrasoundScreens() {
        UltrasoundMenuActivity activity = Robolectric.setupActivity(UltrasoundMenuActivity.class);
        assertEquals("Ultrasound", activity.getSupportActionBar().getSubtitle());

        activity.findViewById(R.id.user_guide).performClick();
        ShadowLooper.idleMainLooper();
        // The guide intent carries both the address to download from and the file name the guide
        // screen saves the download under.
        Intent guide = nextStartedActivity();
        assertEquals(UserGuideActivity.class.getName(), resolvedActivity(guide));
        assertEquals("https://www.trainer-maker.example/shoulderinjectionultrasoundUG",
                guide.getStringExtra(UserGuideActivity.ARG_USERGUIDE_PDF_URL));
        assertEquals("Shoulder_Injection_Trainer_Ultrasound_UG.pdf",
                guide.getStringExtra(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME));

        activity.findViewById(R.id.anatomy).performClick();
        ShadowLooper.idleMainLooper();
        // Anatomy gets no mode-specific extras; only its target class is checked.
        assertEquals(AnatomyActivity.class.getName(), resolvedActivity(nextStartedActivity()));

        activity.findViewById(R.id.howto).performClick();
        ShadowLooper.idleMainLooper();
        Intent howTo = nextStartedActivity();
        assertEquals(HowToActivity.class.getName(), resolvedActivity(howTo));
        // Same extra key as the palpation menu's how-to entry, but with the ultrasound page's
        // address.
        assertEquals("https://www.trainer-maker.example/ultrasoundinjectiontechniques",
                howTo.getStringExtra(HowToActivity.ARG_ONLINE_URL));
    }
}
