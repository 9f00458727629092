/*
 * Stand-in for the Piwik analytics SDK: the extra that identifies an app download by the MD5
 * checksum of the installed package file.
 */
package org.piwik.sdk.extra;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadTracker {

    public abstract static class Extra {
        /**
         * The identifier added to the download hit, or null when there is none.
         */
        public abstract String buildExtraIdentifier();

        public static class ApkChecksum extends Extra {
            private final String packageCodePath;

            public ApkChecksum(Context context) {
                packageCodePath = context.getPackageCodePath();
            }

            @Override
            public String buildExtraIdentifier() {
                try (InputStream in = new FileInputStream(packageCodePath)) {
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        md5.update(buffer, 0, n);
                    }
                    StringBuilder hex = new StringBuilder();
                    for (byte b : md5.digest()) {
                        hex.append(String.format("%02x", b));
                    }
                    return hex.toString();
                } catch (IOException | NoSuchAlgorithmException e) {
                    return null;
                }
            }
        }
    }
}
