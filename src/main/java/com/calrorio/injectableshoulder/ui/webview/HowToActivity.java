/*
 * Web view screen for injection techniques whose online URL comes from the ARG_ONLINE_URL intent
 * extra, with a fixed tracking path and subtitle and no offline URL.
 */
package com.calrorio.injectableshoulder.ui.webview;

import android.os.Bundle;

import com.calrorio.injectableshoulder.R;

public class HowToActivity extends OnlineOfflineWebviewActivity {

    public static final String ARG_ONLINE_URL = "argOnlineUrl";

    /**
     * Stays null when the activity starts without extras.
     */
    private String onlineUrl = null;

    @Override
    protected String getTrackingId() {
        return "/window/howto";
    }

    @Override
    protected String getOnlineUrl() {
        return onlineUrl;
    }

    @Override
    protected String getOfflineUrl() {
        return null;
    }

    @Override
    protected int getSubtitleId() {
        return R.string.subtitle_injection_techniques;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // get the url to show from the intent arguments
        Bundle b = getIntent().getExtras();
        if(b != null) {
            onlineUrl = b.getString(ARG_ONLINE_URL);
        }

        // Runs after the extra is read, so getOnlineUrl already returns it during superclass
        // setup.
        super.onCreate(savedInstanceState);

        // set subtitle to injection techniques
        setSubtitle(getSubtitleId());
    }
}
