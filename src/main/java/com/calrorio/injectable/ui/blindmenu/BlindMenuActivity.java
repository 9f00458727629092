/*
 * Menu screen that injects its dependencies, inflates its layout and binds four click handlers,
 * then sends each tap on to another screen through an intent action. The device-list entry checks
 * Bluetooth first. When the adapter is missing or switched off, it asks the system to enable
 * Bluetooth and carries on in onActivityResult only if the user agrees. The presenter is attached
 * while the screen is resumed and detached again on pause.
 */
package com.calrorio.injectable.ui.blindmenu;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.calrorio.injectable.AppIntents;
import com.calrorio.injectable.R;
import com.calrorio.injectable.config.Endpoints;
import com.calrorio.injectable.ui.base.BaseActivity;
import com.calrorio.injectable.ui.webview.HowToActivity;
import com.calrorio.injectable.ui.webview.UserGuideActivity;

import javax.inject.Inject;

public class BlindMenuActivity extends BaseActivity implements BlindMenuMvpView {

    /**
     * Request code that ties the enable-Bluetooth result in onActivityResult back to the request
     * made in clickDeviceListActivity.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    /**
     * May be injected as null, and clickDeviceListActivity treats that the same as a disabled
     * adapter.
     */
    @Inject @Nullable
    public BluetoothAdapter mBluetoothAdapter;

    @Inject
    public BlindMenuPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected here, before onResume hands this view to presenter.
        getActivityComponent().inject(this);

        setSubtitle(R.string.subtitle_blind_menu);

        setContentView(R.layout.activity_blind_menu);

        // Binding must follow setContentView, because it looks up the clickable views in the
        // inflated layout.
        ButterKnife.bind(this);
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

    public void clickDeviceListActivity() {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The result returns under REQUEST_ENABLE_BT, and onActivityResult starts practice
            // mode once Bluetooth is on.
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            startDeviceListActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Practice mode starts once the user has let Bluetooth be switched on.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            startDeviceListActivity();
        }
    }

    public void clickUserGuideActivity() {
        Intent intent = new Intent(AppIntents.ACTION_USERGUIDE_ACTIVITY);
        Bundle extras = new Bundle();
        extras.putString(UserGuideActivity.ARG_USERGUIDE_PDF_URL, "https://www.acme-trainers.example/shoulderinjectionpalpationUG");
        extras.putString(UserGuideActivity.ARG_USERGUIDE_PDF_FILENAME, Endpoints.PALPATION_USER_GUIDE_PDF_FILENAME);
        intent.putExtras(extras);
        startActivity(intent);
    }

    public void clickAnatomyActivity() {
        Intent intent = new Intent(AppIntents.ACTION_ANATOMY_ACTIVITY);
        startActivity(intent);
    }

    public void clickHowToActivity() {
        Intent intent = new Intent(AppIntents.ACTION_INJECTIONHOWTO_ACTIVITY);
        Bundle extras = new Bundle();
        extras.putString(HowToActivity.ARG_ONLINE_URL, "https://www.acme-trainers.example/injectiontechniques");
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Shared by the direct path and the onActivityResult path, so both open the same practice-mode
     * screen.
     */
    private void startDeviceListActivity() {
        Intent intent = new Intent(AppIntents.ACTION_PRACTICE_MODE_ACTIVITY);
        startActivity(intent);
    }

    @Override
    protected String getTrackingId() {
        // Screen path reported as this activity's tracking id.
        return "/window/blindmenu";
    }

}
