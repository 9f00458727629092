/*
 * Shows the ultrasound menu and opens the user guide, anatomy or how-to screen when the matching
 * button is tapped. onCreate injects dependencies before it binds the layout, so the presenter is
 * set by the time onResume attaches this view. onPause detaches the view again. Each click method
 * builds an implicit intent from an AppIntents action. For the user guide and how-to screens it
 * adds extras that the target activity reads in its own onCreate.
 */
package com.calrorio.injectable.ui.ultrasoundmenu;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.webview.HowToActivity;
import com.calrorio.injectable.ui.webview.UserGuideActivity;

import javax.inject.Inject;

public class UltrasoundMenuActivity extends BaseActivity implements UltrasoundMenuMvpView {

    @Inject
    public UltrasoundMenuPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before the first onResume, because onResume uses
        // presenter.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_ultrasound_menu);
        ButterKnife.bind(this);
        setSubtitle(R.string.subtitle_ultrasound_menu);
    }

    @Override
    protected String getTrackingId() {
        return "/window/ultrasoundmenu";
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @OnClick(R.id.user_guide)
    public void clickUserGuideActivity() {
        Intent intent = new Intent(AppIntents.ACTION_USERGUIDE_ACTIVITY);
        Bundle extras = new Bundle();
        // UserGuideActivity reads both keys: the URL is fetched when the device is online, and the
        // filename names the local copy that is shown when it is offline.
        extras.putString(UserGuideActivity.ARG_USERGUIDE_PDF_URL, "https://www.trainer-maker.example/shoulderinjectionultrasoundUG");
        extras.putString(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME, Endpoints.ULTRASOUND_USER_GUIDE_PDF_FILENAME);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @OnClick(R.id.anatomy)
    public void clickAnatomyActivity() {
        startActivity(new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY));
    }

    @OnClick(R.id.howto)
    public void clickHowToActivity() {
        Intent intent = new Intent(AppIntents.ACTION_INJECTIONHOWTO_ACTIVITY);
        Bundle extras = new Bundle();
        // HowToActivity reads this key before its base class loads content, so the online page
        // depends on it being set here.
        extras.putString(HowToActivity.ARG_ONLINE_URL, "https://www.trainer-maker.example/ultrasoundinjectiontechniques");
        intent.putExtras(extras);
        startActivity(intent);
    }
}
