/*
 * Binds WebViewActivity's webView field to the required view with id webview and sets it back to
 * null on unbind. Subclasses rely on this field being set once super.onCreate has returned.
 */
package com.calrorio.injectable.ui.webview;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.calrorio.injectable.R;

public class WebViewActivity$$ViewBinder<T extends com.calrorio.injectable.ui.webview.WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.<WebView>castView(view, R.id.webview, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
