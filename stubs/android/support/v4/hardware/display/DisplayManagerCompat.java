/*
 * Stand-in for the old support library's DisplayManagerCompat (com.android.support, not served by
 * any registry), with the members ACRA calls: it hands on to androidx's DisplayManagerCompat.
 */
package android.support.v4.hardware.display;

import android.content.Context;
import android.view.Display;

public class DisplayManagerCompat {

    private final androidx.core.hardware.display.DisplayManagerCompat displays;

    private DisplayManagerCompat(Context context) {
        displays = androidx.core.hardware.display.DisplayManagerCompat.getInstance(context);
    }

    public static DisplayManagerCompat getInstance(Context context) {
        return new DisplayManagerCompat(context);
    }

    public Display[] getDisplays() {
        return displays.getDisplays();
    }
}
