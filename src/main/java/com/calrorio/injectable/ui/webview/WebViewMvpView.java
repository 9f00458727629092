/*
 * Marker view contract for web view screens; it adds nothing to MvpView.
 */
package com.calrorio.injectable.ui.webview;

import com.calrorio.injectable.ui.base.MvpView;

public interface WebViewMvpView extends MvpView {

}
