package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu ad SDK's request options (passed on as a network extra). The stand-in downloads nothing, so the policy is taken and not used. */
public class RequestParameters {

    private RequestParameters() {
    }

    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
