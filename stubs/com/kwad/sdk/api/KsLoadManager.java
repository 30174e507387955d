package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou ad SDK's ad loader: each load answers on the main thread with as many stand-in ads as the scene asks for (a splash load with one). */
public class KsLoadManager {

    KsLoadManager() {
    }

    /**
     * Unlike the SDK, no load here asks the network or ever calls onError, and an adNum of zero or
     * less still gives one ad.
     */
    public void loadConfigFeedAd(KsScene scene, final FeedAdListener listener) {
        final int count = Math.max(1, scene.getAdNum());
        new Handler(Looper.getMainLooper()).post(() -> {
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new KsFeedAd());
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, final FullScreenVideoAdListener listener) {
        final List<KsFullScreenVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
            ads.add(new KsFullScreenVideoAd());
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onFullScreenVideoResult(ads));
        main.post(() -> listener.onFullScreenVideoAdLoad(ads));
    }

    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        final KsSplashScreenAd ad = new KsSplashScreenAd();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSplashScreenAdLoad(ad));
    }

    public void loadInterstitialAd(KsScene scene, final InterstitialAdListener listener) {
        final List<KsInterstitialAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
            ads.add(new KsInterstitialAd());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialAdLoad(ads));
    }

    public void loadRewardVideoAd(KsScene scene, final RewardVideoAdListener listener) {
        final List<KsRewardVideoAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
            ads.add(new KsRewardVideoAd());
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onRewardVideoResult(ads));
        main.post(() -> listener.onRewardVideoAdLoad(ads));
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
}
