/*
 * View interface for web view screens; adds nothing to MvpView.
 */
package com.calrorio.injectableshoulder.ui.webview;

import com.calrorio.injectableshoulder.ui.base.MvpView;

public interface WebViewMvpView extends MvpView {
}
