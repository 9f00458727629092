/*
 * Shows a PDF user guide whose file name and URL come from intent extras. Online, the PDF is
 * downloaded into the app's files directory and shown from onFileDownloaded. Offline, a copy saved
 * by an earlier download is shown instead. If neither works, the layout is swapped for a web view
 * showing an asset HTML template saying the guide needs a connection.
 */
package com.calrorio.injectableshoulder.ui.webview;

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
import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.utils.AppUtils;
import com.calrorio.injectableshoulder.utils.DownloadFileTask;
import com.calrorio.injectableshoulder.utils.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class UserGuideActivity extends BaseActivity implements DownloadFileTask.FileDownloadListener {

    /**
     * Used both as the subtitle and as the page title in the offline template.
     */
    private int subtitleId = R.string.subtitle_user_guide;
    public static final String ARG_USERGUIDE_PDF_FILENAME = "argUserguidePdfFilename";
    public static final String ARG_USERGUIDE_PDF_URL = "argUserguidePdfUrl";
    @Bind(R.id.pdfView)
    public PDFView pdfView;


    @Override
    protected String getTrackingId() {
        return "/window/userguide";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before setContentView, and ButterKnife.bind must follow setContentView
        // so R.id.pdfView can be found.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_userguide);

        ButterKnife.bind(this);

        // set the sub title
        setSubtitle(subtitleId);

        //set zoom boundaries for pdf viewer
        Constants.Pinch.MAXIMUM_ZOOM=2.5f;
        // These are static library settings, so the 1.0 to 2.5 zoom range applies to every PDFView
        // in the process, not only this one.
        Constants.Pinch.MINIMUM_ZOOM=1.0f;

        // get the name of the pdf file to show from the intent arguments
        Bundle b = getIntent().getExtras();
        if(b != null) {
            String userGuideFilename = b.getString(ARG_USERGUIDE_PDF_FILENAME);
            String userGuideUrl = b.getString(ARG_USERGUIDE_PDF_URL);
            // The file is kept under the app's files directory by its given name, which lets a
            // later offline launch reuse a downloaded copy.
            File file = new File(getFilesDir(), userGuideFilename);
            // When connected, the guide is fetched again even if a copy exists; onFileDownloaded
            // then decides what to show.
            if(AppUtils.isNetworkConnected(this)) {
                 new DownloadFileTask(this, userGuideUrl, file).execute();
            }
            else if(file.exists()) {
                showUserGuide(file);
            } else {
                Log.d("Need to connect to internet");
                loadOfflineContent();
            }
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

    /**
     * Opens the PDF at its first page; load and page errors are only logged, leaving the view as
     * it is.
     */
    private void showUserGuide(File file) {
        pdfView.fromFile(file)
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                        // Resets zoom once the first render has finished, so the guide starts at
                        // the default zoom.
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

    /**
     * Replaces the PDF layout with the web view layout, so pdfView is no longer on screen
     * afterwards.
     */
    protected void loadOfflineContent() {

        setContentView(R.layout.activity_webview);
        WebView webView = (WebView) findViewById(R.id.webview);
        String pageTitle = getResources().getString(subtitleId);
        // read the template for offline content
        String template = readAssetTemplate("offline_template.html");
        String offlineText = getResources().getString(R.string.webview_offline);
        // {0} in the template gets the page title and {1} the offline message.
        template = template.replace("{0}", pageTitle)
                .replace("{1}", offlineText);
        webView.loadData(template, "text/html; charset=UTF-8", null);
    }

    private String readAssetTemplate(String assetFilename) {

        String result = "";

        AssetManager assetManager = getAssets();
        try {
            InputStream inStream = assetManager.open(assetFilename);
            // The buffer is sized from available() and filled by a single read call.
            int size = inStream.available();
            byte[] buffer = new byte[size];
            inStream.read(buffer);
            inStream.close();
            result = new String(buffer);
        } catch (IOException e) {

            // On failure the result stays empty, so the replace calls find nothing and the web
            // view shows an empty page.
            Log.e(e.getMessage());
        }

        return result;
    }
}
