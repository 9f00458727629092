/*
 * Presenter for WebViewMvpView; its attach and detach overrides only delegate to BasePresenter and
 * add no behaviour.
 */
package com.calrorio.injectableshoulder.ui.webview;

import com.calrorio.injectableshoulder.ui.base.BasePresenter;

public class WebViewPresenter extends BasePresenter<WebViewMvpView> {
    @Override
    public void attachView(WebViewMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
