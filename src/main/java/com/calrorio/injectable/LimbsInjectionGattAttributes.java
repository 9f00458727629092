package com.calrorio.injectable;

import java.util.UUID;

/**
 * GATT services, characteristics and descriptors of the injection trainer.
 */
public class LimbsInjectionGattAttributes {
    // Device Information service and its Serial Number String
    public static final UUID DIS_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID DIS_SERIAL_NUM_UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");

    // Client Characteristic Configuration descriptor, written to enable notifications
    public static final UUID UUID_CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // The trainer's own service, advertised and used as the scan filter
    public static final UUID UUID_INJECTABLE_SERVICE_BASE = UUID.fromString("3f8a0001-5c2e-4b7d-9a61-2d0c7e1b4a90");
    // Notifies [sensor, state] when a site is injected (state 1) or reset (state 0)
    public static final UUID UUID_INJECTION_SITE_NOTIFY_CHAR = UUID.fromString("3f8a0002-5c2e-4b7d-9a61-2d0c7e1b4a90");
    // Notifies the low-battery level as uint16 little endian
    public static final UUID UUID_BATTERY_LOW_NOTIFY_CHAR = UUID.fromString("3f8a0003-5c2e-4b7d-9a61-2d0c7e1b4a90");
}
