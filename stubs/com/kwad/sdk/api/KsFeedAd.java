package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Kuaishou ad SDK's feed ad: a plain view that reports shown when it first goes on screen. */
public class KsFeedAd {

    private View feedView;
    private AdInteractionListener listener;
    private boolean shown;

    KsFeedAd() {
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            // An empty view, unlike the SDK's rendered ad, with a fixed price; onAdShow fires
            // once, on the first attach with a listener set.
            feedView = new FrameLayout(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    new Handler(Looper.getMainLooper()).post(KsFeedAd.this::onShown);
                }
            };
        }
        return feedView;
    }

    private void onShown() {
        if (!shown && listener != null) {
            shown = true;
            listener.onAdShow();
        }
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getECPM() {
        return KsAdSDK.STAND_IN_ECPM;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
