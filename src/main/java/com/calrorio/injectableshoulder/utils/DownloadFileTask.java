package com.calrorio.injectableshoulder.utils;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Copies a URL to a file on a background thread and hands the file to the listener on the main
 * thread, or null when the download failed.
 */
public class DownloadFileTask extends AsyncTask<Void, Integer, File> {

    public interface FileDownloadListener {
        void onFileDownloaded(File file);
    }

    private URL srcURL;
    private File destFile;
    private FileDownloadListener listener;

    public DownloadFileTask(FileDownloadListener listener, String srcFileUrl, File destFile) {
        this.listener = listener;
        try {
            // A malformed URL is only logged; the constructor never throws, and the listener later
            // gets null.
            srcURL = new URL(srcFileUrl);
        } catch (MalformedURLException mue) {
            Log.e(mue.getMessage());
        }

        this.destFile = destFile;
    }

    @Override
    protected File doInBackground(Void... args) {

        int count;
        try {
            URLConnection conection = srcURL.openConnection();
            conection.connect();
            // Reads in 1024-byte chunks through an 8192-byte buffer. An existing destination file is
            // truncated before writing. Both streams are closed, whether or not the copy fails.
            try (InputStream input = new BufferedInputStream(srcURL.openStream(), 8192);
                 OutputStream output = new FileOutputStream(destFile)) {
                byte data[] = new byte[1024];
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                output.flush();
            }
        } catch (Exception e) {
            Log.e("Error: " + e.getMessage());
            // The file is absent or partial, so it is not handed on as a download.
            return null;
        }

        return this.destFile;
    }

    @Override
    protected void onPostExecute(File result) {
        // Runs on the UI thread, so the listener may touch views.
        listener.onFileDownloaded(result);
    }

}
