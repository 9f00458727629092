/*
 * Stand-in for android-pdf-viewer 2.x: told when one page cannot be shown.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
