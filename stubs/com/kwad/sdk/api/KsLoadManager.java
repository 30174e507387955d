package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou ad SDK's ad loader: each load answers on the main thread with as many stand-in ads as the scene asks for. */
public class KsLoadManager {

    KsLoadManager() {
    }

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

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }
}
