/*
 * Shows a fixed gallery web address when online. Offline it shows the built-in offline message,
 * because it supplies no offline URL.
 */
package com.calrorio.injectable.ui.webview;

import android.os.Bundle;

import com.calrorio.injectable.R;

public class ScanGalleryActivity extends OnlineOfflineWebviewActivity {

    @Override
    protected String getOnlineUrl() {
        return "http://www.trainer-maker.example";
    }

    @Override
    protected int getSubtitleId() {
        return R.string.subtitle_scan_gallery;
    }

    @Override
    protected String getTrackingId() {
        return "/window/scangallery";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set after super.onCreate, so the layout that the base class installs is already in
        // place.
        setSubtitle(getSubtitleId());
    }
}
