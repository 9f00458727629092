package com.calrorio.injectableshoulder.ui.ultrasoundmenu;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;

import javax.inject.Inject;

public class UltrasoundMenuActivity extends BaseActivity implements UltrasoundMenuMvpView {

    @Inject
    public UltrasoundMenuPresenter presenter;

    @Override
    protected String getTrackingId() {
        // Path the tracker reports for this screen.
        return "/window/ultrasoundmenu";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onResume, where the injected presenter is first used.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_ultrasound_menu);
        ButterKnife.bind(this);

        setSubtitle(R.string.subtitle_ultrasound_menu);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached in onResume and detached in onPause, so the presenter holds the view only while
        // the activity is in the foreground.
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
        // These are implicit intents by action string; startActivity throws
        // ActivityNotFoundException if no installed activity declares the action.
        Intent intent = new Intent("com.calrorio.injectableshoulder.userguide.MAIN");
        Bundle b = new Bundle();
        // Extra keys must match the names the receiving screen reads.
        b.putString("argUserguidePdfUrl", "https://www.sim-vendor.example/shoulderinjectionultrasoundUG");
        b.putString("argUserguidePdfFilename", "Shoulder_Injection_Trainer_Ultrasound_UG.pdf");
        intent.putExtras(b);
        startActivity(intent);
    }

    @OnClick(R.id.anatomy)
    public void clickAnatomyActivity() {
        Intent intent = new Intent("com.calrorio.injectableshoulder.anatomy.MAIN");
        startActivity(intent);
    }

    @OnClick(R.id.howto)
    public void clickHowToActivity() {
        Intent intent = new Intent("com.calrorio.injectableshoulder.howto.MAIN");
        Bundle b = new Bundle();
        b.putString("argOnlineUrl", "https://www.sim-vendor.example/ultrasoundinjectiontechniques");
        intent.putExtras(b);
        startActivity(intent);
    }

}
