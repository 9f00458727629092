/*
 * Stand-in for android-pdf-viewer 2.x: told the page count once the document is loaded.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
