package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's init config. The stand-in asks no server, so the extra parameters are taken and not used. */
public class BDAdConfig {

    private BDAdConfig() {
    }

    public static class Builder {
        public Builder putExtraParam(String key, String value) {
            return this;
        }
    }
}
