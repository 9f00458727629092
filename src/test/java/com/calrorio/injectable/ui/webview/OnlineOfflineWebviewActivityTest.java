/*
 * Checks the web screens. Online, the how-to screen loads the URL from its extra and shows its
 * subtitle; offline it loads a built-in page made of a heading and a connect hint instead of any
 * URL. The scan gallery loads a fixed address and is reachable through its own action.
 * Connectivity is forced with TestSupport.setOnline before each activity is built, since the
 * screen chooses the online or offline path while it is being set up.
 */
package com.calrorio.injectable.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OnlineOfflineWebviewActivityTest {

    /**
     * The how-to intent is addressed by action rather than class, and its extra carries a loopback
     * URL that the online test expects back unchanged.
     */
    private static Intent howTo() {
        return new Intent(AppIntents.ACTION_INJECTIONHOWTO_ACTIVITY)
                .putExtra(HowToActivity.ARG_ONLINE_URL, "http://127.0.0.1/techniques");
    }

    @Test
    public void howToOnlineLoadsTheUrlOfItsExtras() {
        TestSupport.setOnline(true);
        HowToActivity activity = Robolectric.buildActivity(HowToActivity.class, howTo()).setup().get();

        assertEquals("http://127.0.0.1/techniques", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Injection techniques", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void howToOfflineShowsTheBuiltInOfflinePage() {
        TestSupport.setOnline(false);
        HowToActivity activity = Robolectric.buildActivity(HowToActivity.class, howTo()).setup().get();

        ShadowWebView web = shadowOf(activity.webView);
        // Offline, no URL is loaded at all; the page comes from the last HTML string given to the
        // web view through loadData.
        assertNull(web.getLastLoadedUrl());
        String page = web.getLastLoadData().data;
        assertTrue(page, page.contains("<h1>Injection techniques</h1>"));
        assertTrue(page, page.contains("<p>Connect to the internet to see this page.</p>"));
    }

    @Test
    public void scanGalleryOnlineLoadsItsGallery() {
        TestSupport.setOnline(true);
        ScanGalleryActivity activity = Robolectric.buildActivity(ScanGalleryActivity.class,
                new Intent("com.calrorio.injectableshoulder.scangallery.MAIN")).setup().get();

        assertEquals("http://www.trainer-maker.example", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("Scan gallery", activity.getSupportActionBar().getSubtitle());
        // Resolving the bare action shows that the manifest maps it to the scan gallery screen.
        assertEquals(ScanGalleryActivity.class.getName(), TestSupport.resolvedActivity(
                new Intent("com.calrorio.injectableshoulder.scangallery.MAIN")));
    }
}
