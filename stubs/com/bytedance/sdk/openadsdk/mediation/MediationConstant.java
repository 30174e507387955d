package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the GroMore mediation constants: the networks' names and whether a custom adapter's ad is ready. */
public final class MediationConstant {

    public static final String ADN_PANGLE = "pangle";
    public static final String ADN_GDT = "gdt";
    public static final String ADN_BAIDU = "baidu";
    public static final String ADN_KS = "ks";
    public static final String ADN_MINTEGRAL = "mintegral";
    public static final String ADN_SIGMOB = "sigmob";
    public static final String ADN_ADMOB = "admob";

    private MediationConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
