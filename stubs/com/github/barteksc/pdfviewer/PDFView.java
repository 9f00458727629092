/*
 * Stand-in for the android-pdf-viewer 2.x renderer (its served fork needs native pdfium): a view
 * that loads a PDF file, counts its pages and reports them to the listeners; it draws no pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    /**
     * The real viewer reads the file through native pdfium. This stub counts raw "/Type /Page"
     * matches and excludes "/Pages". Page objects kept inside compressed object streams are
     * invisible to it, so such a file counts 0 pages.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Nothing is drawn, so there is no zoom to reset.
     */
    public void resetZoom() {
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final File file;
        private OnRenderListener onRenderListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRenderListener = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        /**
         * Reads the file; a missing file or one that is not a PDF goes to the error listener.
         */
        public void load() {
            String text;
            try {
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                fail(e);
                return;
            }
            if (!text.startsWith("%PDF-")) {
                fail(new IOException(file.getName() + " is not a PDF file"));
                return;
            }
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                pages++;
            }
            if (defaultPage >= pages && onPageErrorListener != null) {
                onPageErrorListener.onPageError(defaultPage, new IOException("No page " + defaultPage));
            }
            pageCount = pages;
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages);
            }
            if (onRenderListener != null) {
                // This listener runs at once on the calling thread and is passed the view's own
                // size. The real viewer calls it later, after rendering, with the page size.
                onRenderListener.onInitiallyRendered(pages, getWidth(), getHeight());
            }
        }

        private void fail(Throwable t) {
            pageCount = 0;
            if (onErrorListener != null) {
                onErrorListener.onError(t);
            }
        }
    }
}
