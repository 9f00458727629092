/*
 * Connects the device scan view to AppModel: selecting a device stores it there, then tells the
 * attached view to continue.
 */
package com.calrorio.injectableshoulder.ui.ble;

import android.bluetooth.BluetoothDevice;

import com.calrorio.injectableshoulder.data.AppModel;
import com.calrorio.injectableshoulder.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * DeviceListPresenter. Link views and BLE model.
 */
public class DeviceListPresenter extends BasePresenter<DeviceMvpView> {
    private AppModel appModel;

    @Inject
    public DeviceListPresenter(AppModel appModel) {
        this.appModel = appModel;
    }

    @Override
    public void attachView(DeviceMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Stores the device before calling the view, so the view's next step can read it from
     * AppModel; needs a view attached, as the scan fragment does from onStart to onStop.
     */
    public void selectDevice(BluetoothDevice bt) {
        appModel.setCurrentDevice(bt);
        getMvpView().startConnectedActivity();
    }
}
