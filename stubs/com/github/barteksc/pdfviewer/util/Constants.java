/*
 * Stand-in for android-pdf-viewer 2.x: the viewer's zoom limits.
 */
package com.github.barteksc.pdfviewer.util;

public class Constants {

    public static class Pinch {
        public static float MAXIMUM_ZOOM = 10;
        public static float MINIMUM_ZOOM = 1;
    }
}
