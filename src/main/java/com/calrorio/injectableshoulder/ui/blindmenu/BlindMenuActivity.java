/*
 * Blind-practice menu screen that starts other screens through intent actions. onCreate injects
 * dependencies, sets the subtitle and layout, and binds the click handlers, in that order. The
 * presenter is attached in onResume and detached in onPause, so it holds the view only while the
 * activity is in the foreground. The connect button first makes sure Bluetooth is present and
 * enabled; the guide and how-to buttons pass their document location to the target screen as
 * intent extras.
 */
package com.calrorio.injectableshoulder.ui.blindmenu;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrorio.injectableshoulder.AppIntents;
import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.config.Endpoints;
import com.calrorio.injectableshoulder.ui.base.BaseActivity;
import com.calrorio.injectableshoulder.ui.webview.HowToActivity;
import com.calrorio.injectableshoulder.ui.webview.UserGuideActivity;

import javax.inject.Inject;

public class BlindMenuActivity extends BaseActivity implements BlindMenuMvpView {

    /**
     * Request code that identifies the result of the enable-Bluetooth prompt.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    /**
     * Bluetooth adapter - Provided by Dagger
     */
    @Inject @Nullable public BluetoothAdapter mBluetoothAdapter;

    @Inject public BlindMenuPresenter presenter;

    @Override
    protected String getTrackingId() {
        return "/window/blindmenu";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onResume uses presenter, and it runs before the layout is
        // bound.
        getActivityComponent().inject(this);
        this.setSubtitle(R.string.subtitle_blind_menu);
        setContentView(R.layout.activity_blind_menu);
        // Binds against the content view set just above, so it has to come after setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with detachView in onPause, so every attach has a matching detach.
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detachView();
    }

    @Override
    public void onDestroy() {
        // Unbinds before super.onDestroy, while the activity is still intact.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Launch the practice mode
     */
    @OnClick(R.id.connect_device)
    public void clickDeviceListActivity() {
        // Ask the user to enable Bluetooth when there is no enabled adapter
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            // This branch only asks the user to enable Bluetooth. It does not start the practice
            // screen, so the practice screen opens only when the adapter is already enabled at
            // click time.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            startDeviceListActivity();
        }
    }

    /**
     * Launch the User guide
     */
    @OnClick(R.id.user_guide)
    public void clickUserGuideActivity() {
        // The user-guide screen receives both the PDF location and a file name in the extras
        // bundle.
        Intent intent = new Intent(AppIntents.ACTION_USERGUIDE_ACTIVITY);

        Bundle args = new Bundle();
        args.putString(UserGuideActivity.ARG_USERGUIDE_PDF_URL,
                "https://www.vendor.example/shoulderinjectionpalpationUG");
        // The file name comes from the shared Endpoints configuration, while the URL is written
        // inline.
        args.putString(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME, Endpoints.PALPATION_USER_GUIDE_PDF_FILENAME);

        intent.putExtras(args);
        startActivity(intent);
    }

    /**
     * Launch the Anatomy Activity
     */
    @OnClick(R.id.anatomy)
    public void clickAnatomyActivity() {
        Intent intent = new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY);
        startActivity(intent);
    }

    /**
     * Launch the How To Activity
     */
    @OnClick(R.id.howto)
    public void clickHowToActivity() {
        // The how-to screen receives an online page location, not a PDF.
        Intent intent = new Intent(AppIntents.ACTION_INJECTIONHOWTO_ACTIVITY);

        Bundle args = new Bundle();
        // The receiving activity reads this URL under the key ARG_ONLINE_URL.
        args.putString(HowToActivity.ARG_ONLINE_URL,
                "https://www.vendor.example/injectiontechniques");
        intent.putExtras(args);
        startActivity(intent);
    }

    private void startDeviceListActivity() {
        // Reached only when a non-null, enabled adapter was found.
        Intent serverIntent = new Intent(AppIntents.ACTION_PRACTICE_MODE_ACTIVITY);
        startActivity(serverIntent);
    }
}
