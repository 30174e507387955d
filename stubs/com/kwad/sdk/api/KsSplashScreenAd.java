package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Kuaishou ad SDK's splash ad: a plain view that, once on screen, reports the show started and then ended. */
public class KsSplashScreenAd {

    KsSplashScreenAd() {
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        return new FrameLayout(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                Handler main = new Handler(Looper.getMainLooper());
                main.post(listener::onAdShowStart);
                main.post(listener::onAdShowEnd);
            }
        };
    }

    public int getECPM() {
        return KsAdSDK.STAND_IN_ECPM;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}
