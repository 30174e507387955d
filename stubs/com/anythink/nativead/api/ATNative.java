package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;

import java.util.UUID;

/**
 * Stand-in for the AnyThink SDK's native ad loader. A request (a new request id each time) reports
 * the ad source attempted and filled, then loaded; {@link #getNativeAd()} hands the loaded ad out once.
 */
public class ATNative {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private ATAdSourceStatusListener sourceStatusListener;
    private volatile String requestId;
    private volatile ATAdInfo readyAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    public void makeAdRequest() {
        requestId = UUID.randomUUID().toString();
        final ATAdInfo ad = new ATAdInfo(placementId);
        // Every request fills here, so no failed load is ever reported, which the real SDK can do.
        main.post(() -> {
            if (sourceStatusListener != null) {
                sourceStatusListener.onAdSourceAttempt(ad);
                sourceStatusListener.onAdSourceLoadFilled(ad);
            }
            readyAd = ad;
            listener.onNativeAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(readyAd);
    }

    /** The loaded ad, taken out of the loader; null when none is loaded. */
    public NativeAd getNativeAd() {
        final ATAdInfo ad = readyAd;
        if (ad == null) {
            return null;
        }
        readyAd = null;
        return new NativeAd(ad);
    }
}
