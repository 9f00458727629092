/*
 * Scan gallery web view screen that supplies a fixed online URL, tracking path and subtitle to
 * OnlineOfflineWebviewActivity.
 */
package com.calrorio.injectableshoulder.ui.webview;

import android.os.Bundle;

import com.calrorio.injectableshoulder.R;

public class ScanGalleryActivity  extends OnlineOfflineWebviewActivity {

    @Override
    protected String getTrackingId() {
        return "/window/scangallery";
    }

    @Override
    protected String getOnlineUrl() {
        return "http://www.shoulder-trainer.example";
    }


    /**
     * The same resource id is also applied directly in onCreate after superclass setup.
     */
    @Override
    protected int getSubtitleId() {
        return R.string.subtitle_scan_gallery;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set subtitle to scan gallery
        setSubtitle(getSubtitleId());
    }
}
