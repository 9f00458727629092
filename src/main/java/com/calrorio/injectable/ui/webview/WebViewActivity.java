/*
 * Base activity that injects dependencies, installs the web view layout, binds webView and offers
 * a network check to subclasses. webView is only set after ButterKnife.bind has run, so subclasses
 * must call super.onCreate before they use it.
 */
package com.calrorio.injectable.ui.webview;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calrorio.injectable.R;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.utils.AppUtils;

public class WebViewActivity extends BaseActivity {

    @Bind(R.id.webview)
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
    }

    @Override
    protected String getTrackingId() {
        return "/window/webview";
    }

    protected boolean isNetworkConnected() {
        return AppUtils.isNetworkConnected(this);
    }

}
