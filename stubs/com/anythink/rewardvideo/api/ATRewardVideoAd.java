package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AnyThink SDK's reward video. A load (a new request id each time) reports the ad
 * source attempted and filled, then loaded; a show of the loaded ad reports play start, play end,
 * the reward and closed, and uses the ad up.
 */
public class ATRewardVideoAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATRewardVideoListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private volatile String requestId;
    private volatile ATAdInfo readyAd;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /** Extras for the mediated networks; the stand-in mediates none. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    /**
     * A load never fails in this stub; the SDK reports a failed load through
     * onRewardedVideoAdFailed.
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
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(readyAd);
    }

    public void show(Activity activity) {
        final ATAdInfo ad = readyAd;
        final ATRewardVideoListener l = listener;
        if (ad == null || l == null) {
            return;
        }
        readyAd = null;
        main.post(() -> l.onRewardedVideoAdPlayStart(ad));
        main.post(() -> l.onRewardedVideoAdPlayEnd(ad));
        main.post(() -> l.onReward(ad));
        main.post(() -> l.onRewardedVideoAdClosed(ad));
    }
}
