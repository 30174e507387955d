package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

/** Stand-in for the GroMore custom interstitial adapter base (see {@link MediationCustomBaseLoader}). */
public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {

    public abstract void showAd(Activity activity);

    /**
     * These report methods have empty bodies here, while the real GroMore base passes such events
     * on to the mediation.
     */
    public void callInterstitialAdOpened() {
    }

    public void callInterstitialShow() {
    }

    public void callInterstitialAdClick() {
    }

    public void callInterstitialAdLeftApplication() {
    }

    public void callInterstitialClosed() {
    }
}
