/*
 * Gives BLE screens an abstract fragment whose device-connection callbacks all do nothing, so
 * subclasses override only the events they need; getTrackingId returns null here.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.ui.base.BaseFragment;

/**
 * Base Fragment with empty default handlers for device connection events
 */
public abstract class BleFragment extends BaseFragment implements DeviceConnectedMvpView {
  @Override
  public void updateInjectionSite(int site, boolean on) {

  }

  @Override
  public void showBatteryLowWarning(DeviceConnectedMvpView.BatteryLevel batteryLevel) {

  }

  @Override
  public void deviceDisconnected() {

  }

  @Override
  public void deviceReady() {

  }

  @Override
  public void deviceConnected() {

  }

  @Override
  public void deviceConnecting() {

  }

  @Override
  protected String getTrackingId() {
    return null;
  }
}
