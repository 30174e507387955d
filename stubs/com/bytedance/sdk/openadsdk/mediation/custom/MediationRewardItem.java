package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

/** Stand-in for the GroMore reward a custom reward-video adapter reports. */
public interface MediationRewardItem {

    float getAmount();

    boolean rewardVerify();

    String getRewardName();

    Map<String, Object> getCustomData();
}
