/*
 * Stand-in for android-pdf-viewer 2.x: told when the document cannot be loaded.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
