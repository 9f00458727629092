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
 * listener on the UI thread.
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
            // exception is caught and logged.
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

            InputStream input = new BufferedInputStream(srcURL.openStream(), 8192);
            OutputStream output = new FileOutputStream(destFile);

            byte data[] = new byte[1024];
            int count;

            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Log.e("Error: " + e.getMessage());
        }
        // The destination is returned even when the copy fails, so the listener may get an absent
        // or partial file.
        return destFile;
    }

    @Override
    protected void onPostExecute(File f) {
        listener.onFileDownloaded(f);
    }
}
