/*
 * Fills a caller-owned Drawable array off the UI thread. Each IndexMap pairs an array slot with a
 * drawable resource id; the loop fetches the resource, stores it in that slot, publishes the pair
 * as progress, and returns how many slots it filled.
 */
package com.calrorio.injectableshoulder.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;

import com.calrorio.injectableshoulder.utils.Log;

public class FrameLoader extends AsyncTask<FrameLoader.IndexMap, FrameLoader.IndexMap, Integer> {

    private Context context;
    /**
     * The constructor keeps the caller's array itself, so writes from the worker thread land
     * directly in the view's cache, and every frameIndex must lie within its length.
     */
    private Drawable[] dest;

    public FrameLoader(Context c, Drawable[] dest) {
        this.context = c;
        this.dest = dest;
    }

    @Override
    protected Integer doInBackground(IndexMap... indexMaps) {
        int total = 0;
        for (IndexMap im : indexMaps) {
            Drawable drawable = ContextCompat.getDrawable(context, im.rsrcId);
            // Cancellation is checked before the store, so a task cancelled while loading leaves
            // the array, which the view may have cleared for another site, alone.
            if (isCancelled()) {
                break;
            }
            dest[im.frameIndex] = drawable;
            publishProgress(im);
            total++;
        }
        // Equals the number of slots written; when the task was cancelled, AsyncTask hands it to
        // onCancelled instead of onPostExecute.
        return total;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void onProgressUpdate(IndexMap... progress) {
    }

    @Override
    protected void onPostExecute(Integer loaded) {
        Log.d("All frames loaded");
    }

    @Override
    protected void onCancelled(Integer integer) {
        super.onCancelled(integer);
        // Logs how many frames were stored before the loop saw the cancel.
        Log.d("Cancelled at " + integer);
    }

    public static class IndexMap {
        public int frameIndex;
        public int rsrcId;

        public IndexMap(int frameIndex, int rsrcId) {
            this.frameIndex = frameIndex;
            this.rsrcId = rsrcId;
        }
    }

}
