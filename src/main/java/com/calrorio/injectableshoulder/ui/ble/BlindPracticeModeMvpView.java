/*
 * Marker view interface adding nothing to DeviceConnectedMvpView's callbacks.
 */
package com.calrorio.injectableshoulder.ui.ble;

public interface BlindPracticeModeMvpView extends DeviceConnectedMvpView {
}
