package com.anythink.core.api;

/** Stand-in for the AnyThink SDK's test-mode callback: gets this device's ids as JSON text. */
public interface DeviceInfoCallback {

    void deviceInfo(String deviceInfo);
}
