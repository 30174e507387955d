package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AnyThink SDK's splash. A load (a new request id each time) reports the ad source
 * attempted and filled, then loaded in time; a show of the loaded ad puts a plain view in the
 * container, reports shown and then dismissed, and uses the ad up.
 */
public class ATSplashAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private volatile String requestId;
    private volatile ATAdInfo readyAd;

    /**
     * Both fetchAdTimeout and defaultAdSourceConfig are ignored in this stub, so onAdLoadTimeout
     * is never called; the SDK calls it once the fetch runs past that timeout.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Extras for the mediated networks; the stand-in mediates none. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    public void loadAd() {
        requestId = UUID.randomUUID().toString();
        final ATAdInfo ad = new ATAdInfo(placementId);
        main.post(() -> {
            if (sourceStatusListener != null) {
                sourceStatusListener.onAdSourceAttempt(ad);
                sourceStatusListener.onAdSourceLoadFilled(ad);
            }
            readyAd = ad;
            listener.onAdLoaded(false);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(readyAd);
    }

    public void show(Activity activity, ViewGroup container) {
        final ATAdInfo ad = readyAd;
        if (ad == null) {
            return;
        }
        readyAd = null;
        container.addView(new FrameLayout(container.getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        main.post(() -> listener.onAdShow(ad));
        main.post(() -> listener.onAdDismiss(ad, new ATSplashAdExtraInfo()));
    }
}
