package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the CSJ ad SDK's feed ad, always a template (express) ad: render() reports rendered,
 * and its view reports shown when it goes on screen.
 */
public class TTFeedAd {

    private final StandInAdView view;
    private final MediationBaseManager mediationManager;
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, AdSlot adSlot) {
        view = new StandInAdView(context);
        mediationManager = new MediationBaseManager(adSlot.getCodeId(), true);
        view.onAttached = () -> {
            if (renderListener != null) {
                renderListener.onAdShow();
            }
        };
    }

    public View getAdView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (renderListener != null) {
                renderListener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true);
            }
        });
    }

    /** The stand-in ad has no dislike menu, so the callback would never be called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        renderListener = null;
    }
}
