/*
 * Verifies under Robolectric that once a FrameLoader has been cancelled, loading a frame for index
 * 5 leaves slot 5 of the frames array it was given empty.
 */
package com.calrorio.injectable.view;

import static org.junit.Assert.assertNull;

import android.graphics.drawable.Drawable;

import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameLoaderTest {

    @Test
    public void aLoaderCancelledWhileLoadingAFrameDoesNotStoreIt() {
        Drawable[] frames = new Drawable[40];
        FrameLoader loader = new FrameLoader(TestSupport.app(), frames);
        loader.cancel(true);

        // This runs directly on the test thread, so the cancel above has already taken effect
        // before the frame load begins.
        loader.doInBackground(new FrameLoader.IndexMap(5, R.drawable.acjoint_0006));

        assertNull(frames[5]);
    }
}
