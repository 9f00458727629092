package com.calrorio.injectable.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import androidx.core.content.ContextCompat;

import com.calrorio.injectable.utils.Log;

/**
 * Fills the caller's array in place, storing each IndexMap's drawable at its frameIndex, so the
 * owner sees frames as they arrive.
 */
public class FrameLoader extends AsyncTask<FrameLoader.IndexMap, FrameLoader.IndexMap, Integer> {

    private Context context;
    private Drawable[] dest;

    public FrameLoader(Context context, Drawable[] dest) {
        this.context = context;
        this.dest = dest;
    }

    @Override
    protected Integer doInBackground(FrameLoader.IndexMap... resourceIds) {
        int len = resourceIds.length, i = 0;
        for(i=0; i<len; i++) {
            IndexMap idx = resourceIds[i];
            Drawable drawable = ContextCompat.getDrawable(context, idx.rsrcId);
            // Cancellation is checked before the store, so a task cancelled while loading leaves
            // the array, which its owner may have cleared for another site, alone.
            if(isCancelled()) {
                break;
            }
            dest[idx.frameIndex] = drawable;
            publishProgress(idx);
        }
        // Equals the input length when all items load; if cancelled, it is the position of the
        // item that was not stored.
        return i;
    }

    @Override
    protected void onPreExecute() {}

    @Override
    protected void onProgressUpdate(FrameLoader.IndexMap... resourceIds) {
    }

    @Override
    protected void onPostExecute(Integer count) {
        Log.d("All frames loaded");
    }

    @Override
    protected void onCancelled(Integer count) {
        super.onCancelled(count);
        Log.d("Cancelled at " + count);
    }

    static public class IndexMap {
        public int frameIndex, rsrcId;

        public IndexMap(int frameIndex, int rsrcId) {
            this.frameIndex = frameIndex;
            this.rsrcId = rsrcId;
        }
    }
}
