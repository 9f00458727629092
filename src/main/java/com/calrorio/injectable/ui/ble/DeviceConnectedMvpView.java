/*
 * Declares the callbacks the connected-device screen receives: injection site updates, battery
 * warnings and connection state changes. BatteryLevel gives each level a fixed integer so it can
 * travel in a Bundle, and fromInteger turns the integer back into a level.
 */
package com.calrorio.injectable.ui.ble;

import com.calrorio.injectable.ui.base.MvpView;

public interface DeviceConnectedMvpView extends MvpView {

    void updateInjectionSite(int injectionSite, boolean userInitiatedInjectionSiteUpdate);

    public enum BatteryLevel {
        OK(0),
        WARN(1),
        ERROR(2);

        private final int value;
        private BatteryLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Searches the three levels in order. For example, 2 gives ERROR and 5 matches none and
         * gives null.
         */
        public static BatteryLevel fromInteger(int x) {
            for(BatteryLevel b : BatteryLevel.values()) {
                if (b.getValue() == x) {
                    return b;
                }
            }
            return null;
        }
    }

    void showBatteryLowWarning(BatteryLevel errorLevel);

    void deviceReady();
    void deviceConnected();
    void deviceConnecting();
    void deviceDisconnected();
}
