package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Stand-in for the CSJ ad SDK's express (template) ad: a plain view. render() reports rendered, and
 * the view reports shown to the interaction listener when it goes on screen.
 */
public class TTNativeExpressAd {

    private final StandInAdView view;
    private final MediationBaseManager mediationManager;
    private ExpressAdInteractionListener interactionListener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        view = new StandInAdView(context);
        mediationManager = new MediationBaseManager(adSlot.getCodeId(), true);
        view.onAttached = () -> {
            if (interactionListener != null) {
                interactionListener.onAdShow(view, 0);
            }
        };
    }

    public View getExpressAdView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Unlike the SDK, rendering here never fails and draws nothing.
     */
    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interactionListener != null) {
                interactionListener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    /** The stand-in ad has no dislike menu, so the callback would never be called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        interactionListener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
