package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the GroMore mediation constants: only whether a custom adapter's ad is ready. */
public final class MediationConstant {

    private MediationConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
