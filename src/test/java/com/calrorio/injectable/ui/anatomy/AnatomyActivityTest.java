/*
 * Robolectric tests of the anatomy screen. AnatomyActivity is opened through its intent action,
 * sites are picked by clicking the radio buttons of siteRadioGroup, and the model is turned by
 * feeding raw touch events to its MultiLevelImageView360. The frame on screen is identified by the
 * drawable resource it was created from, so each assertion names one frame of one site's sequence.
 * The tests cover the labels and the reset button, keeping the site across a stop and restart, and
 * how drags step and wrap through the frames.
 */
package com.calrorio.injectable.ui.anatomy;

import static com.calrorio.injectable.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.RadioButton;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;
import com.calrorio.injectable.view.MultiLevelImageView360;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnatomyActivityTest {

    private ActivityController<AnatomyActivity> controller;
    private AnatomyActivity activity;

    private void open() {
        controller = Robolectric.buildActivity(AnatomyActivity.class,
                new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY)).setup();
        activity = controller.get();
    }

    /**
     * The result is an R.drawable id, so assertions compare resource ids rather than images.
     */
    private int frameShown() {
        return shadowOf(activity.anatomyView.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks the child at the given index and idles the main looper, so work the click posts
     * finishes before the frame is read.
     */
    private void choose(int button) {
        activity.siteRadioGroup.getChildAt(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads the view's private drawables array by reflection.
     */
    private Drawable[] loadedFrames() throws ReflectiveOperationException {
        Field frames = MultiLevelImageView360.class.getDeclaredField("drawables");
        frames.setAccessible(true);
        return (Drawable[]) frames.get(activity.anatomyView);
    }

    /**
     * One horizontal drag made of moves of the given sizes in pixels.
     */
    private void drag(int... moves) {
        // All events share one timestamp and y=300, while x starts at 200 and each move adds its
        // size. So drag(5, 5) sends DOWN at 200, MOVEs at 205 and 210, and UP at 210.
        long t = SystemClock.uptimeMillis();
        float x = 200;
        MultiLevelImageView360 view = activity.anatomyView;
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        for (int move : moves) {
            x += move;
            view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 300, 0));
    }

    @Test
    public void eachSiteHasAButtonThatShowsItsFramesAndResetShowsTheUnlabelledModel() throws Exception {
        // commit, not apply, so the name is stored before the activity reads it; the fourth button
        // is then expected to read Bursa.
        PreferenceManager.getDefaultSharedPreferences(TestSupport.app()).edit().putString("site.3", "Bursa").commit();
        open();

        String[] names = {"Acromioclavicular joint", "Glenohumeral joint", "Bicipital groove", "Bursa", "Reset"};
        assertEquals(names.length, activity.siteRadioGroup.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((RadioButton) activity.siteRadioGroup.getChildAt(i)).getText().toString());
        }
        // The last button is Reset, recognised by its background drawable.
        assertEquals(R.drawable.btn_anatomy_site_clear_bkg,
                shadowOf(activity.siteRadioGroup.getChildAt(4).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.unlabelled_0001, frameShown());

        // Two moves take the unlabelled model from frame 1 to frame 3, and choosing a site keeps
        // that index, hence bicip_0003.
        drag(5, 5);
        choose(2);
        assertEquals(R.drawable.bicip_0003, frameShown());
        // Waits until no entry of the view's drawables array is null before dragging again.
        waitFor(() -> {
            try {
                return !Arrays.asList(loadedFrames()).contains(null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // A single move of -5 steps back one frame, from 3 to 2.
        drag(-5);
        assertEquals(R.drawable.bicip_0002, frameShown());

        // Reset shows the unlabelled model at the frame index reached, 2, not at frame 1.
        choose(4);
        assertEquals(R.drawable.unlabelled_0002, frameShown());
    }

    @Test
    public void leavingAndComingBackKeepsTheChosenSite() {
        open();
        choose(0);

        // Pausing, stopping, restarting, starting and resuming mimic leaving the screen and coming
        // back; frame 1 of the chosen site must still show.
        controller.pause().stop().restart().start().resume();

        assertEquals(R.drawable.acjoint_0001, frameShown());
    }

    @Test
    public void aDragTurnsTheModelAFramePerMoveAndWrapsAtBothEnds() {
        open();
        choose(1);

        // The +3 move steps to frame 2 and -3 back to 1, while the final 2-pixel move does not
        // step, so frame 1 remains.
        drag(3, -3, 2);
        assertEquals(R.drawable.ghjoint_0001, frameShown());

        // Stepping back from frame 1 wraps to the last frame, 40.
        drag(-4);
        assertEquals(R.drawable.ghjoint_0040, frameShown());
        // Three forward moves from 40 go to 1, 2 and then 3.
        drag(4, 4, 4);
        assertEquals(R.drawable.ghjoint_0003, frameShown());

        // Three backward moves from 3 go to 2 and 1, then wrap to 40.
        drag(-5, -5, -5);
        assertEquals(R.drawable.ghjoint_0040, frameShown());
        // A 10-pixel move still steps one frame only, so 40 wraps to 1.
        drag(10);
        assertEquals(R.drawable.ghjoint_0001, frameShown());
    }
}
