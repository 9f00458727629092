/*
 * Abstract base fragment that gives every DeviceConnectedMvpView device callback an empty body, so
 * subclasses override only the events they react to.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.ui.base.BaseFragment;

public abstract class BleFragment extends BaseFragment implements DeviceConnectedMvpView {

    @Override
    public void updateInjectionSite(int site, boolean injected) {
        // noop
    }

    @Override
    public void showBatteryLowWarning(DeviceConnectedMvpView.BatteryLevel level) {
        // noop
    }

    @Override
    public void deviceDisconnected() {
        // noop
    }

    @Override
    public void deviceReady() {
        // noop
    }

    @Override
    public void deviceConnecting() {
        // noop
    }

    @Override
    public void deviceConnected() {
        // noop
    }

    @Override
    protected String getTrackingId() {
        // No tracking id is given here; a subclass that needs one overrides getTrackingId.
        return null;
    }
}
