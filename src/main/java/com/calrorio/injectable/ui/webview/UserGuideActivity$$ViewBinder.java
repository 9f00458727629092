/*
 * Binds UserGuideActivity's pdfView field to the required view with id pdfView and casts it to
 * PDFView. unbind sets the field back to null, so the activity holds no view after unbinding.
 */
package com.calrorio.injectable.ui.webview;

import android.view.View;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.calrorio.injectable.R;

public class UserGuideActivity$$ViewBinder<T extends com.calrorio.injectable.ui.webview.UserGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.<PDFView>castView(view, R.id.pdfView, "field 'pdfView'");
  }

  @Override public void unbind(T target) {
    target.pdfView = null;
  }
}
