package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Kuaishou ad SDK's reward video: a show reports play start, the reward verified, play end and the page dismissed. */
public class KsRewardVideoAd {

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows nothing, unlike the SDK, yet always reports the reward verified before play end.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(l::onVideoPlayStart);
        main.post(l::onRewardVerify);
        main.post(l::onVideoPlayEnd);
        main.post(l::onPageDismiss);
    }

    public int getECPM() {
        return KsAdSDK.STAND_IN_ECPM;
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
