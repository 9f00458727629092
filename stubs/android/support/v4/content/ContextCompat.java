/*
 * Stand-in for the old support library's ContextCompat (com.android.support, not served by any
 * registry), with the member ACRA calls: it hands on to androidx's ContextCompat.
 */
package android.support.v4.content;

import android.content.Context;

import java.io.File;

public class ContextCompat {

    public static File getNoBackupFilesDir(Context context) {
        return androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
    }
}
