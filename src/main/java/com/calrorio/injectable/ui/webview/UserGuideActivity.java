/*
 * Shows a PDF user guide whose download URL and local filename arrive as intent extras. When
 * online, onCreate starts a DownloadFileTask that reports back through onFileDownloaded. When
 * offline, it shows a copy saved earlier in the files directory, or replaces the layout with a web
 * view that shows the offline message. The filename must resolve inside the files directory before
 * anything is downloaded or opened. The offline page uses the same asset template and placeholders
 * as OnlineOfflineWebviewActivity.
 */
package com.calrorio.injectable.ui.webview;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.util.Constants;
import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.utils.AppUtils;
import com.calrorio.injectable.utils.DownloadFileTask;
import com.calrorio.injectable.utils.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class UserGuideActivity extends BaseActivity implements DownloadFileTask.FileDownloadListener {

    public static final String ARG_USERGUIDE_PDF_URL = "argUserguidePdfUrl";
    public static final String ARG_USERGUIDE_PDF_FILENAME = "argUserguidePdfFilename";

    /**
     * Subtitle resource used both for the screen subtitle and as {0} in the offline page.
     */
    private int subtitleId = R.string.subtitle_user_guide;

    @Bind(R.id.pdfView)
    public PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        setContentView(R.layout.activity_userguide);
        ButterKnife.bind(this);

        setSubtitle(subtitleId);

        // Configure pdf viewer
        Constants.Pinch.MAXIMUM_ZOOM = 2.5f;
        Constants.Pinch.MINIMUM_ZOOM = 1.0f;

        // Get arguments
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the screen stays on the empty PDF layout.
        if (extras != null) {
            String filename = extras.getString(ARG_USERGUIDE_PDF_FILENAME);
            String downloadUrl = extras.getString(ARG_USERGUIDE_PDF_URL);

            // Work out pdf file location and download if necessary
            File pdfFile = new File(getFilesDir(), filename);
            // A filename such as ../other.pdf resolves outside getFilesDir(), so the screen stops
            // here without downloading or opening anything.
            if (!isInsideDirectory(getFilesDir(), pdfFile)) {
                Log.e("User guide file name does not resolve inside the files directory");
                return;
            }

            // Try to download or load pdf and display it
            boolean online = AppUtils.isNetworkConnected(this);
            if (online) {
                // pdfFile is passed as the target location; the result arrives later in
                // onFileDownloaded.
                DownloadFileTask downloadFileTask = new DownloadFileTask(this, downloadUrl, pdfFile);
                downloadFileTask.execute();
            } else {
                // Offline, a copy left by an earlier download is shown even if a newer one exists
                // online.
                if (pdfFile.exists()) {
                    showUserGuide(pdfFile);
                } else {
                    Log.d("Need to connect to internet");
                    loadOfflineContent();
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. The separator is
     * appended so a sibling is not mistaken for a child: with directory /data/files, the path
     * /data/files2/a.pdf does not start with /data/files/ and is rejected, and so is the directory
     * itself. A path error counts as outside.
     */
    private static boolean isInsideDirectory(File directory, File file) {
        try {
            String basePath = directory.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onFileDownloaded(File file) {
        // A failed download gives null, and the page asks to connect as when offline.
        if (file == null) {
            loadOfflineContent();
            return;
        }
        showUserGuide(file);
    }

    @Override
    protected String getTrackingId() {
        return "/window/userguide";
    }

    /**
     * Opens the PDF at the first page. After the first render the zoom is reset, so each opening
     * starts unzoomed within the limits set in onCreate. Load and page errors are only logged, and
     * the view stays empty.
     */
    private void showUserGuide(File pdfFile) {
        pdfView.fromFile(pdfFile)
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                        pdfView.resetZoom();
                    }
                })
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        Log.d("Loaded " + nbPages);
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        Log.d(t.getMessage());
                    }
                })
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {
                        Log.d(t.getMessage());
                    }
                })
                .load();
    }

    protected void loadOfflineContent() {
        // Swaps the PDF layout for the web view layout. The web view is then found by id directly
        // rather than through ButterKnife.
        setContentView(R.layout.activity_webview);

        WebView mWebView = findViewById(R.id.webview);

        // Construct the html from the template
        String subtitle = getResources().getString(subtitleId);
        final String documentTemplate = readAssetTemplate("offline_template.html");
        String offlineMessage = getResources().getString(R.string.webview_offline);
        // Same substitution as the web view base class: {0} gets the subtitle and {1} the offline
        // text. If the template cannot be read, a blank page loads.
        String html = documentTemplate.replace("{0}", subtitle);
        html = html.replace("{1}", offlineMessage);
        mWebView.loadData(html, "text/html; charset=UTF-8", null);
    }

    /**
     * Returns the asset's bytes decoded with the default charset, or an empty string after logging
     * an IOException.
     */
    private String readAssetTemplate(String assetFileRelativePath) {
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
