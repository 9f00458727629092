/*
 * Checks the user guide screen. Online, it downloads the PDF named by its extras into the app's
 * files directory and shows it. A failed download, or an offline start with no saved copy, shows
 * the offline web page instead. Offline with a saved copy, it shows that copy without making a
 * request. A file name that climbs out of the files directory is refused before any request. Setup
 * serves a two-page PDF test resource from a loopback HTTP server and counts requests to /guide.
 */
package com.calrorio.injectable.ui.webview;

import static com.calrorio.injectable.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.TestSupport;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest {

    /**
     * The served bytes, the server, and a counter of requests that reached the /guide handler; the
     * counter is atomic because the server's threads increment it while the test thread reads it.
     */
    private byte[] pdf;
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void serveTheGuide() throws Exception {
        // The resource is read once per test and later compared byte for byte with the file the
        // screen saves.
        try (InputStream in = getClass().getResourceAsStream("/userguide/two-pages.pdf")) {
            pdf = in.readAllBytes();
        }
        // Port 0 picks a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/guide", exchange -> {
            requests.incrementAndGet();
            // The exact byte count is sent as the content length, so the response has a fixed
            // length and closing the stream ends the exchange.
            exchange.sendResponseHeaders(200, pdf.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(pdf);
            }
        });
        server.start();
    }

    @After
    public void stopServing() {
        server.stop(0);
    }

    private UserGuideActivity open(String fileName) {
        // The URL uses the server's actual port, read after it started; the file name goes in
        // unchanged, so a test can pass one with a parent-directory step.
        Intent intent = new Intent(AppIntents.ACTION_USERGUIDE_ACTIVITY)
                .putExtra(UserGuideActivity.ARG_USERGUIDE_PDF_URL,
                        "http://127.0.0.1:" + server.getAddress().getPort() + "/guide")
                .putExtra(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME, fileName);
        return Robolectric.buildActivity(UserGuideActivity.class, intent).setup().get();
    }

    @Test
    public void onlineTheGuideIsDownloadedAndShown() throws Exception {
        TestSupport.setOnline(true);
        UserGuideActivity activity = open("guide.pdf");

        // The download runs in the background, so the test polls until the viewer reports both
        // pages.
        waitFor(() -> activity.pdfView.getPageCount() == 2);
        assertArrayEquals(pdf, Files.readAllBytes(new File(activity.getFilesDir(), "guide.pdf").toPath()));
        assertEquals("User guide", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void aFailedDownloadShowsTheOfflinePage() throws Exception {
        TestSupport.setOnline(true);
        // With the context removed, the server answers 404 for /guide without running the handler.
        server.removeContext("/guide");
        UserGuideActivity activity = open("guide.pdf");

        // The web view only appears when the screen falls back to the offline page, so the test
        // waits for it to exist.
        waitFor(() -> activity.findViewById(R.id.webview) != null);
        String page = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadData().data;
        assertTrue(page, page.contains("<p>Connect to the internet to see this page.</p>"));
        assertEquals(0, activity.pdfView.getPageCount());
    }

    @Test
    public void offlineAnEarlierDownloadIsShown() throws Exception {
        TestSupport.setOnline(false);
        // Seeds the files directory with a copy under the same name that open passes, standing for
        // an earlier download.
        Files.write(new File(TestSupport.app().getFilesDir(), "guide.pdf").toPath(), pdf);

        UserGuideActivity activity = open("guide.pdf");

        assertEquals(2, activity.pdfView.getPageCount());
        // A count of zero proves the saved copy was shown without contacting the server.
        assertEquals(0, requests.get());
    }

    @Test
    public void offlineWithoutADownloadTheOfflinePageIsShown() {
        TestSupport.setOnline(false);
        UserGuideActivity activity = open("guide.pdf");

        // Offline with no saved copy, the fallback page is already there once setup returns, so no
        // wait is needed.
        WebView web = activity.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadData().data;
        assertTrue(page, page.contains("<h1>User guide</h1>"));
        assertTrue(page, page.contains("<p>Connect to the internet to see this page.</p>"));
    }

    @Test
    public void aFileNameOutsideTheFilesDirIsRefused() throws Exception {
        TestSupport.setOnline(true);
        // The name begins with a parent-directory step, so it would resolve to a file beside the
        // files directory rather than inside it.
        UserGuideActivity activity = open("../guide.pdf");
        // Sleeping and then idling the main looper gives any background download and its callbacks
        // time to run before the checks.
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertEquals(0, requests.get());
        assertFalse(new File(activity.getFilesDir().getParentFile(), "guide.pdf").exists());
        assertEquals(0, activity.pdfView.getPageCount());
        // A refused name shows neither the PDF nor the offline page.
        assertNull(activity.findViewById(R.id.webview));
    }
}
