/*
 * Declares how a presenter tells a connected-device screen about connection state, battery level
 * and per-site sensor activity, plus a battery level enum keyed by the codes 0, 1 and 2.
 */
package com.calrorio.injectableshoulder.ui.ble;

import com.calrorio.injectableshoulder.ui.base.MvpView;

public interface DeviceConnectedMvpView extends MvpView {

    enum BatteryLevel {
        OK(0),
        WARN(1),
        ERROR(2);

        private final int value;

        BatteryLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Searches the three constants in turn; any code other than 0, 1 or 2 returns null, so
         * callers must handle a null result.
         */
        public static BatteryLevel fromInteger(int i) {
            for (BatteryLevel v : BatteryLevel.values()) {
                if (v.getValue() == i) {
                    return v;
                }
            }
            return null;
        }
    }

    void deviceReady();

    void deviceConnected();

    void deviceConnecting();

    void deviceDisconnected();

    void showBatteryLowWarning(BatteryLevel batteryVoltageLow);

    void updateInjectionSite(int site, boolean active);
}
