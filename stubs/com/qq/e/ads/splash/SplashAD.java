package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT ad SDK's splash: fetchAdOnly() reports loaded (valid for half an hour); a
 * show puts a plain view in the container and reports present, exposure and then dismissed.
 */
public class SplashAD {

    /** How long a fetched stand-in splash stays valid. */
    public static final long VALID_MILLIS = 30 * 60 * 1000L;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /** With a server-bid token; the stand-in has no server to redeem it at, so it loads the same way. */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        final long expireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
        main.post(() -> listener.onADLoaded(expireTimestamp));
    }

    public void showAd(ViewGroup container) {
        container.addView(new FrameLayout(container.getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        main.post(listener::onADPresent);
        main.post(listener::onADExposure);
        main.post(listener::onADDismissed);
    }

    /** The price the splash won at; the stand-in splash reports no price, so it is not kept. */
    public void setBidECPM(int price) {
    }
}
