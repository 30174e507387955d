package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's init config. The stand-in asks no server and logs nothing, so app id and debug switch are taken and not used. */
public class SdkConfig {

    private SdkConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
