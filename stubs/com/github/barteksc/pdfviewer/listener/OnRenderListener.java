/*
 * Stand-in for android-pdf-viewer 2.x: told once the document is first shown.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight);
}
