/*
 * Menu screen for ultrasound content whose three buttons each launch another screen through an
 * intent action. The activity is injected before its layout is set and binds the button handlers.
 * It attaches its presenter on resume and detaches it on pause, so the presenter only holds a view
 * while the screen is in the foreground.
 */
package com.calrorio.injectableshoulder.ui.ultrasoundmenu;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectableshoulder.AppIntents;
import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.config.Endpoints;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.ui.webview.HowToActivity;
import com.calrorio.injectableshoulder.ui.webview.UserGuideActivity;

import javax.inject.Inject;

public class UltrasoundMenuActivity extends BaseActivity implements UltrasoundMenuMvpView {

    @Inject
    public UltrasoundMenuPresenter presenter;

    @Override
    protected String getTrackingId() {
        // Path that identifies this screen, returned through the base class hook.
        return "/window/ultrasoundmenu";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate and before any step that reads presenter; without it presenter
        // stays null and onResume fails.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_ultrasound_menu);
        // Binding needs the content view in place, so it must follow setContentView.
        ButterKnife.bind(this);

        setSubtitle(R.string.subtitle_ultrasound_menu);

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
        // The guide's address and local file name travel to the target activity as string extras.
        Bundle b = new Bundle();
        b.putString(UserGuideActivity.ARG_USERGUIDE_PDF_URL, "https://www.sim-vendor.example/shoulderinjectionultrasoundUG");
        b.putString(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME, Endpoints.ULTRASOUND_USER_GUIDE_PDF_FILENAME);
        intent.putExtras(b);
        startActivity(intent);
    }

    @OnClick(R.id.anatomy)
    public void clickAnatomyActivity() {
        Intent intent = new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY);
        startActivity(intent);
    }

    @OnClick(R.id.howto)
    public void clickHowToActivity() {
        Intent intent = new Intent(AppIntents.ACTION_INJECTIONHOWTO_ACTIVITY);
        Bundle b = new Bundle();
        b.putString(HowToActivity.ARG_ONLINE_URL, "https://www.sim-vendor.example/ultrasoundinjectiontechniques");
        intent.putExtras(b);
        startActivity(intent);
    }

}
