/*
 * Shows a web page whose address comes from the launching intent. When there is no network it
 * shows the base class's built-in offline message instead, because it supplies no offline URL.
 */
package com.calrorio.injectable.ui.webview;

import android.os.Bundle;

import com.calrorio.injectable.R;

public class HowToActivity extends OnlineOfflineWebviewActivity {

    public static final String ARG_ONLINE_URL = "argOnlineUrl";

    private String onlineUrl = null;

    @Override
    protected String getOnlineUrl() {
        return onlineUrl;
    }

    @Override
    protected int getSubtitleId() {
        return R.string.subtitle_injection_techniques;
    }

    @Override
    protected String getOfflineUrl() {
        // No offline page; the built-in offline message is shown instead
        return null;
    }

    @Override
    protected String getTrackingId() {
        return "/window/howto";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra must be read before super.onCreate, because the base onCreate already calls
        // loadContent, and loadContent calls getOnlineUrl. Reading it afterwards would load a null
        // URL.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            onlineUrl = extras.getString(ARG_ONLINE_URL);
        }

        super.onCreate(savedInstanceState);

        setSubtitle(getSubtitleId());
    }
}
