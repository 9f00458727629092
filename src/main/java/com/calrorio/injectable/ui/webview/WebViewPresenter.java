/*
 * Presenter for web view screens; its attach and detach overrides only delegate to BasePresenter,
 * so it behaves exactly like the base class.
 */
package com.calrorio.injectable.ui.webview;

import com.calrorio.injectable.ui.base.BasePresenter;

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
