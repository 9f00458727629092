/*
 * Connects the device list view to the shared AppModel. When the user picks a scanned Bluetooth
 * device, selectDevice stores that device on the model and then asks the attached view to open the
 * connected screen. The view is attached and detached through the inherited BasePresenter calls.
 */
package com.calrorio.injectable.ui.ble;

import android.bluetooth.BluetoothDevice;

import com.calrorio.injectable.data.AppModel;
import com.calrorio.injectable.ui.base.BasePresenter;

import javax.inject.Inject;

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

    public void selectDevice(BluetoothDevice device) {
        appModel.setCurrentDevice(device);
        getMvpView().startConnectedActivity();
    }
    
}
