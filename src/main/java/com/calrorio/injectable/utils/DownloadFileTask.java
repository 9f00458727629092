package com.calrorio.injectable.utils;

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
 * Copies the contents of a URL into a file on a background thread, then hands the file to the
 * listener on the UI thread, or null when the download failed.
 */
public class DownloadFileTask extends AsyncTask<Void, Integer, File> {


    private File destFile;
    private URL srcURL;
    private FileDownloadListener listener;

    public interface  FileDownloadListener {
        void onFileDownloaded(File f);
    }

    public DownloadFileTask(FileDownloadListener l, String source, File dest) {
        listener = l;
        try {
            // If the URL is malformed, srcURL stays null. The download then throws, and the
            // listener gets null.
            srcURL = new URL(source);
        } catch (MalformedURLException e) {
            Log.e(e.getMessage());
        }
        destFile = dest;
    }

    @Override
    protected File doInBackground(Void... voids) {

        try {
            URLConnection connection = srcURL.openConnection();
            connection.connect();

            try (InputStream input = new BufferedInputStream(srcURL.openStream(), 8192);
                 OutputStream output = new FileOutputStream(destFile)) {

                byte data[] = new byte[1024];
                int count;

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
        return destFile;
    }

    @Override
    protected void onPostExecute(File f) {
        listener.onFileDownloaded(f);
    }
}
