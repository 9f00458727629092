/*
 * Shows one frame at a time from a ring of frames for the chosen site, and steps through them as
 * the user drags sideways. setSite clears the shared drawables cache, shows the current frame at
 * once, then starts a FrameLoader that fills the other slots of the same array in the background,
 * nearest frames first. The rotate methods wrap currentFrame around FRAME_COUNT, and
 * loadCurrentFrame shows the cached drawable or fetches it on the UI thread if the loader has not
 * reached it yet.
 */
package com.calrorio.injectableshoulder.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.calrorio.injectableshoulder.injector.module.AnatomyFrames;
import com.calrorio.injectableshoulder.utils.Log;

/**
 * View that renders model anatomy frames
 * The view renders 360 images, 40 frames per site
 */
public class MultiLevelImageView360 extends AppCompatImageView {

    /**
     * The rotate methods keep this within 0 to FRAME_COUNT - 1, and setSite does not reset it, so
     * a new site opens at the same angle.
     */
    private int currentFrame = 0;
    /**
     * Starting at -1 means any non-negative index passed to the first setSite differs from it and
     * triggers a load.
     */
    private int currentSiteIndex = -1;
    private FrameLoader frameLoader;
    private AnatomyFrames anatomyFrames = new AnatomyFrames();
    /**
     * One slot per frame, written by both the UI thread and the running FrameLoader; a null slot
     * means that frame is not loaded yet.
     */
    private Drawable[] drawables = new Drawable[AnatomyFrames.FRAME_COUNT];

    public MultiLevelImageView360(Context context) {
        super(context);
    }

    public MultiLevelImageView360(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLevelImageView360(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadCurrentFrame() {
        // A slot the loader has not reached yet is fetched here on the UI thread and cached, so
        // dragging ahead of the loader still shows the right frame.
        if (drawables[currentFrame] != null) {
            Log.d("frame " + currentFrame);
            setImageDrawable(drawables[currentFrame]);
        } else {
            Log.w("load " + currentFrame);
            drawables[currentFrame] = ContextCompat.getDrawable(getContext(), anatomyFrames.getRsrcId(currentSiteIndex, currentFrame));
            setImageDrawable(drawables[currentFrame]);
        }
    }

    public void setSite(int siteIndex) {
        if (this.currentSiteIndex != siteIndex) {
            // cancel(true) also interrupts the worker, and FrameLoader stops at its next
            // isCancelled check.
            if (frameLoader != null && frameLoader.getStatus() == AsyncTask.Status.RUNNING) {
                // cancel the task
                frameLoader.cancel(true);
            }

            Log.d("Load drawables for site: " + siteIndex);
            currentSiteIndex = siteIndex;
            // The slots are cleared before the new loader starts, because both the loader's
            // progress and loadCurrentFrame treat null as not yet loaded.
            for (int i = 0; i < AnatomyFrames.FRAME_COUNT; i++) {
                drawables[i] = null;
            }
            // The current frame is shown synchronously, so the new site appears at once, and the
            // loader list below leaves out its slot.
            loadCurrentFrame();
            // Load the remaining frames outward from the current one, alternating forward and backward
            FrameLoader.IndexMap[] toLoad = new FrameLoader.IndexMap[AnatomyFrames.FRAME_COUNT - 1];
            int c = 0;
            // With currentFrame 0 the order is 39, 1, 38, 2, ... 19, 20. The first pass adds one
            // entry and each later pass adds two, so c runs 1, 3, ..., 39 and fills the array
            // exactly, because FRAME_COUNT - 1 is odd.
            for (int i = currentFrame, j = currentFrame - 1; c < AnatomyFrames.FRAME_COUNT - 1; i++, j--) {
                // i can pass FRAME_COUNT - 1 when currentFrame is late in the ring; the modulo
                // wraps it, so with currentFrame 30, i reaches 40 and maps to frame 0.
                int frameIndex = i % AnatomyFrames.FRAME_COUNT;
                // Only the first pass, where i equals currentFrame, skips the forward entry.
                if (frameIndex != currentFrame) {
                    toLoad[c++] = new FrameLoader.IndexMap(frameIndex, anatomyFrames.getRsrcId(currentSiteIndex, frameIndex));
                }
                // j falls to currentFrame - 20; adding FRAME_COUNT keeps the index non-negative.
                toLoad[c++] = new FrameLoader.IndexMap((j + AnatomyFrames.FRAME_COUNT) % AnatomyFrames.FRAME_COUNT, anatomyFrames.getRsrcId(currentSiteIndex, (j + AnatomyFrames.FRAME_COUNT) % AnatomyFrames.FRAME_COUNT));
            }

            frameLoader = new FrameLoader(getContext(), drawables);
            // toLoad arrives in doInBackground as its indexMaps varargs and is loaded in this
            // nearest-first order.
            frameLoader.execute(toLoad);
        }
    }

    private int mStartX, mEndX;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        final int action = MotionEventCompat.getActionMasked(ev);
        // Down, move, up, cancel and outside all return true, so the view keeps receiving the
        // gesture; other actions go to the superclass.
        boolean ans = true;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mStartX = (int) ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                mEndX = (int) ev.getX();
                // A move of more than 3 pixels to the right steps one frame forward and more than
                // 3 to the left steps one back, so each move event turns at most one frame however
                // far the finger went.
                if ((mEndX - mStartX) > 3) {
                    rotateLeft();
                }
                if ((mEndX - mStartX) < -3) {
                    rotateRight();
                }
                // The start point resets after every move, even one too small to rotate, so each
                // step compares against the previous event and slow drags under 3 pixels per event
                // never turn the image.
                mStartX = (int) ev.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                mEndX = (int) ev.getX();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                break;
            }
            case MotionEvent.ACTION_OUTSIDE: {
                break;
            }
            default:
                ans = super.onTouchEvent(ev);
        }
        return ans;
    }

    private void rotateRight() {
        currentFrame--;
        // Wrapping from 0 to the last frame keeps the rotation continuous.
        if (currentFrame < 0)
            currentFrame = AnatomyFrames.FRAME_COUNT - 1;
        loadCurrentFrame();
    }

    private void rotateLeft() {
        currentFrame++;
        // Past the last frame the index wraps back to 0.
        if (currentFrame >= AnatomyFrames.FRAME_COUNT)
            currentFrame = 0;
        loadCurrentFrame();
    }

}
