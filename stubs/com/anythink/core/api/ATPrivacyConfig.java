package com.anythink.core.api;

/** Stand-in for the AnyThink SDK's privacy config: the device ids the app hands over itself. */
public interface ATPrivacyConfig {

    String getDevOaid();

    String getDevImei();

    String getDevGaid();
}
