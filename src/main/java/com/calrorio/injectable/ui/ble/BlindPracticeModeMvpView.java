/*
 * Blind practice mode view, adding nothing beyond the DeviceConnectedMvpView callbacks.
 */
package com.calrorio.injectable.ui.ble;

public interface BlindPracticeModeMvpView extends DeviceConnectedMvpView {
}
