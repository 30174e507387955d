package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the CSJ ad SDK's splash ad: a plain view. When the view goes on screen the ad
 * reports shown, then closed (the stand-in splash has nothing to wait for).
 */
public class CSJSplashAd {

    /** The close type the stand-in reports: the splash ran out. */
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final StandInAdView view;
    private final MediationBaseManager mediationManager;
    private SplashAdListener listener;

    CSJSplashAd(Context context, AdSlot adSlot) {
        view = new StandInAdView(context);
        mediationManager = new MediationBaseManager(adSlot.getCodeId(), false);
        view.onAttached = () -> {
            final SplashAdListener l = listener;
            if (l != null) {
                l.onSplashAdShow(this);
                new Handler(Looper.getMainLooper()).post(() -> l.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER));
            }
        };
    }

    public View getSplashView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
