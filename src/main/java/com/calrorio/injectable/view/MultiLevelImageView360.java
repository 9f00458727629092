/*
 * Shows one frame of a looping image sequence for a selected site and steps through the frames as
 * the user drags horizontally. setSite clears the shared frame cache, shows the current frame at
 * once, then hands the other frames to a background FrameLoader in nearest-first order.
 * loadCurrentFrame reads that cache and loads any frame still missing on the calling thread, so a
 * drag that outruns the loader still shows an image.
 */
package com.calrorio.injectable.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.calrorio.injectable.injector.module.AnatomyFrames;
import com.calrorio.injectable.utils.Log;

public class MultiLevelImageView360 extends AppCompatImageView {



    private FrameLoader frameLoader;

    private int mStartX, mEndX;
    private int currentFrame = 0;
    private int currentSiteIndex = -1;
    private AnatomyFrames anatomyFrames = new AnatomyFrames();
    /**
     * Frame cache indexed by frame number, written both here and by the running FrameLoader; a
     * null slot means that frame is not loaded yet.
     */
    private Drawable drawables[] = new Drawable[AnatomyFrames.FRAME_COUNT];

    public MultiLevelImageView360(Context context) {
        super(context);
    }

    public MultiLevelImageView360(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLevelImageView360(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
    }


    public void loadCurrentFrame() {
        if (drawables[currentFrame] != null) {
            Log.d("frame " + currentFrame);
            setImageDrawable(drawables[currentFrame]);
        } else {
            Log.w("load " + currentFrame);
            // Filling the slot lets later visits to this frame reuse the drawable instead of
            // loading it again.
            drawables[currentFrame] = ContextCompat.getDrawable(getContext(), anatomyFrames.getRsrcId(currentSiteIndex, currentFrame));
            setImageDrawable(drawables[currentFrame]);
        }
    }

    public void setSite(int index) {
        // Selecting the same site again keeps the cache and the running loader as they are.
        if(currentSiteIndex == index) return;
        if(frameLoader != null && frameLoader.getStatus() == AsyncTask.Status.RUNNING) {
            frameLoader.cancel(true);
        }

        Log.d("Load drawables for site: " + index);
        currentSiteIndex = index;

        int i=0;
        for(i=0; i<AnatomyFrames.FRAME_COUNT; i++) {
            drawables[i] = null;
        }

        // The current frame is loaded here on the calling thread, which is why the loop below
        // skips it.
        loadCurrentFrame();
        // Queue the remaining frames nearest-first, alternating forward and backward from the current one
        FrameLoader.IndexMap idx[] = new FrameLoader.IndexMap[AnatomyFrames.FRAME_COUNT - 1];
        // With four frames and currentFrame 0, the loop queues frames 3, 1 and 2 in that order.
        int f = currentFrame, b = currentFrame-1;
        for(i=0; i<AnatomyFrames.FRAME_COUNT - 1; ) {
            f %= AnatomyFrames.FRAME_COUNT;
            if(f != currentFrame) {
                idx[i] = new FrameLoader.IndexMap(f, anatomyFrames.getRsrcId(currentSiteIndex, f));
                i++;
            }
            // Adding the count before the modulo maps a negative b to a frame counted back from
            // the last one.
            b = (b + AnatomyFrames.FRAME_COUNT) % AnatomyFrames.FRAME_COUNT;
            idx[i] = new FrameLoader.IndexMap(b, anatomyFrames.getRsrcId(currentSiteIndex, b));
            i++;
            f++;
            b--;
        }

        frameLoader = new FrameLoader(getContext(), drawables);
        frameLoader.execute(idx);
    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                return true;

            case MotionEvent.ACTION_MOVE:
                mEndX = (int) event.getX();
                // A drag of more than 3 pixels to the right advances to the next frame; mStartX is
                // then reset, so each move event is measured on its own.
                if(mEndX - mStartX > 3) rotateLeft();
                if(mEndX - mStartX < -3) rotateRight();
                mStartX = (int)event.getX();
                return true;

            case MotionEvent.ACTION_UP:
                mEndX = (int) event.getX();
                return true;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }

    private void rotateRight() {
        currentFrame--;
        // Stepping back from the first frame wraps to the last.
        if(currentFrame < 0) currentFrame = AnatomyFrames.FRAME_COUNT - 1;
        loadCurrentFrame();
    }


    private void rotateLeft() {
        currentFrame++;
        if(currentFrame >= AnatomyFrames.FRAME_COUNT) currentFrame = 0;
        loadCurrentFrame();
    }
}
