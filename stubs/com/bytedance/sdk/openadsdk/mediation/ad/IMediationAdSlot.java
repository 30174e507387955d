package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the GroMore mediation options a load carries (see {@link MediationAdSlot}). */
public interface IMediationAdSlot {

    boolean isMuted();
}
