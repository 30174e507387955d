package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

/**
 * Stand-in for the AnyThink SDK's native ad (a template ad). Rendered, it puts a plain view in the
 * container; prepared, it reports the impression once. Destroyed, it answers nothing more.
 */
public class NativeAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ATAdInfo adInfo;
    private ATNativeEventListener listener;
    private boolean impressed;

    NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(selfRenderView != null ? selfRenderView : new FrameLayout(view.getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        final ATNativeEventListener l = listener;
        if (impressed || l == null) {
            return;
        }
        impressed = true;
        main.post(() -> l.onAdImpressed(view, adInfo));
    }

    /** The SDK's name for destroy. */
    public void destory() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
