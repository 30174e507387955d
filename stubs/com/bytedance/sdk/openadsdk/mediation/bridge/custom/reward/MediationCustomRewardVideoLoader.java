package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

/** Stand-in for the GroMore custom reward-video adapter base (see {@link MediationCustomBaseLoader}). */
public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {

    public abstract void showAd(Activity activity);

    /**
     * These report methods have empty bodies here, while the real GroMore base passes caching,
     * show, click, reward and close events on to the mediation.
     */
    public void callAdVideoCache() {
    }

    public void callRewardVideoAdShow() {
    }

    public void callRewardVideoAdClick() {
    }

    public void callRewardVideoComplete() {
    }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
    }

    public void callRewardVideoAdClosed() {
    }
}
