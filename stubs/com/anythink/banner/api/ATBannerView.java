package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.UUID;

/**
 * Stand-in for the AnyThink SDK's banner view. A load (a new request id each time) reports the ad
 * source attempted and filled, then loaded; once the view with a loaded ad is on a window it shows a
 * plain view, reports shown and uses the ad up. Destroyed, it answers nothing more.
 */
public class ATBannerView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String placementId;
    private ATBannerListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private volatile String requestId;
    private volatile ATAdInfo readyAd;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    public void loadAd() {
        requestId = UUID.randomUUID().toString();
        final ATAdInfo ad = new ATAdInfo(placementId);
        // Every load fills here, so onBannerFailed is never called, while the real SDK reports a
        // failed load through it.
        main.post(() -> {
            if (sourceStatusListener != null) {
                sourceStatusListener.onAdSourceAttempt(ad);
                sourceStatusListener.onAdSourceLoadFilled(ad);
            }
            readyAd = ad;
            if (listener != null) {
                listener.onBannerLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(readyAd);
    }

    public void destroy() {
        readyAd = null;
        listener = null;
        sourceStatusListener = null;
        main.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showReady();
    }

    private void showReady() {
        final ATAdInfo ad = readyAd;
        final ATBannerListener l = listener;
        if (ad == null || l == null) {
            return;
        }
        readyAd = null;
        addView(new FrameLayout(getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        main.post(() -> l.onBannerShow(ad));
    }
}
