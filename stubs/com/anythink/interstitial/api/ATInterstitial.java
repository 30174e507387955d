package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.UUID;

/**
 * Stand-in for the AnyThink SDK's interstitial. A load (a new request id each time) reports the ad
 * source attempted and filled, then loaded; a show of the loaded ad reports shown and closed, and
 * uses the ad up.
 */
public class ATInterstitial {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private volatile String requestId;
    private volatile ATAdInfo readyAd;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    /**
     * Never fails: this stub always fills, unlike the real SDK, which calls
     * onInterstitialAdLoadFail when no source fills.
     */
    public void load() {
        requestId = UUID.randomUUID().toString();
        final ATAdInfo ad = new ATAdInfo(placementId);
        main.post(() -> {
            if (sourceStatusListener != null) {
                sourceStatusListener.onAdSourceAttempt(ad);
                sourceStatusListener.onAdSourceLoadFilled(ad);
            }
            readyAd = ad;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(readyAd);
    }

    /**
     * Ignores the activity and draws nothing; close follows show at once, unlike a real
     * full-screen ad.
     */
    public void show(Activity activity) {
        final ATAdInfo ad = readyAd;
        final ATInterstitialListener l = listener;
        if (ad == null || l == null) {
            return;
        }
        readyAd = null;
        main.post(() -> l.onInterstitialAdShow(ad));
        main.post(() -> l.onInterstitialAdClose(ad));
    }
}
