/*
 * Base class for screens that show a web page when online and local or built-in content when
 * offline. onCreate lets WebViewActivity bind webView, records the network state, enables
 * JavaScript and file URL access, installs a client and calls loadContent. At each page start the
 * client compares the current network state with onlineMode. If the state has flipped, it reloads
 * through loadContent, so a lost or regained connection switches modes on the next navigation.
 * Subclasses supply the online URL and subtitle, and may supply an offline URL.
 */
package com.calrorio.injectable.ui.webview;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calrorio.injectable.R;
import com.calrorio.injectable.utils.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is a simple webview activity usable for displaying online and offline content
 */
public abstract class OnlineOfflineWebviewActivity extends WebViewActivity {

    protected abstract String getOnlineUrl();
    /**
     * A null or empty result makes loadOfflineContent build the offline message from the asset
     * template.
     */
    protected String getOfflineUrl() { return null; }

    protected abstract int getSubtitleId();

    /**
     * Network state seen at the last check. onCreate sets it and the client's onPageStarted reads
     * and updates it to detect a switch between online and offline.
     */
    protected boolean onlineMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recorded before the client is installed, so the first page start compares against the
        // state the initial load used.
        onlineMode = isNetworkConnected();

        // Set the web settings
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // Set the web view client
        webView.setWebViewClient(new WebViewClient() {

            // Detect change of network mode (offline <-> online) and handle
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                boolean currentOnlineMode = isNetworkConnected();
                // Example: the page loaded online, so onlineMode is true, and then the network
                // drops. At the next page start currentOnlineMode is false, so the mode is
                // updated, this load stops and offline content loads instead. When the mode is
                // unchanged the load goes on as normal.
                if (onlineMode != currentOnlineMode) {
                    onlineMode = currentOnlineMode;

                    // Stop page load - we will load new appropriate mode
                    view.stopLoading();

                    // loadContent checks the network again rather than reusing currentOnlineMode.
                    loadContent();
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        loadContent();
    }

    /**
     * Loads appropriate offline or online content depending on whether the network is available
     */
    protected void loadContent() {
        // Connectivity is checked at call time, independent of onlineMode.
        if (isNetworkConnected()) {
            loadOnlineContent();
        } else {
            loadOfflineContent();
        }
    }

    protected void loadOnlineContent() {
        webView.loadUrl(getOnlineUrl());
        webView.requestFocus();
    }

    protected void loadOfflineContent() {
        String offlineUrl = getOfflineUrl();
        // A null or empty offline URL selects the built-in message.
        if (!TextUtils.isEmpty(offlineUrl)) {
            webView.loadUrl(offlineUrl);
            webView.requestFocus();
        } else {
            // Built in offline message

            // Construct the html from the template
            String subtitle = getResources().getString(getSubtitleId());
            final String documentTemplate = readAssetTemplate("offline_template.html");
            String offlineMessage = getResources().getString(R.string.webview_offline);
            // The template's {0} placeholder takes the screen subtitle and {1} the offline text;
            // String.replace substitutes every occurrence. If the asset cannot be read, the
            // template is empty and a blank page loads.
            String html = documentTemplate.replace("{0}", subtitle);
            html = html.replace("{1}", offlineMessage);
            webView.loadData(html, "text/html; charset=UTF-8", null);
        }
    }

    /**
     * Reads an asset into a buffer sized by available() and decodes it with the platform default
     * charset. On an IOException it logs the message and returns an empty string.
     */
    protected String readAssetTemplate(String assetFileRelativePath) {
        AssetManager assetManager = getAssets();
        String string = "";

        try {
            InputStream inputStream = assetManager.open(assetFileRelativePath);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            string = new String(buffer);
        } catch (IOException e) {
            Log.e(e.getMessage());
        }

        return string;
    }
}
