package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CSJ ad SDK's ad manager: makes the {@link TTAdNative} that loads ads. Its loads
 * ask no network: each answers on the main thread with stand-in ads for the slot (as many as the
 * slot's ad count).
 */
public final class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
                main.post(() -> {
                    List<TTNativeExpressAd> ads = new ArrayList<>();
                    for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                        ads.add(new TTNativeExpressAd(context, adSlot));
                    }
                    listener.onNativeExpressAdLoad(ads);
                });
            }

            @Override
            public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
                main.post(() -> {
                    List<TTFeedAd> ads = new ArrayList<>();
                    for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) {
                        ads.add(new TTFeedAd(context, adSlot));
                    }
                    listener.onFeedAdLoad(ads);
                });
            }

            @Override
            public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
                final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
                main.post(() -> listener.onFullScreenVideoAdLoad(ad));
                main.post(() -> listener.onFullScreenVideoCached(ad));
            }

            @Override
            public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
                final TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
                main.post(() -> listener.onRewardVideoAdLoad(ad));
                main.post(() -> listener.onRewardVideoCached(ad));
            }

            @Override
            public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
                final CSJSplashAd ad = new CSJSplashAd(context, adSlot);
                main.post(() -> listener.onSplashLoadSuccess(ad));
                main.post(() -> listener.onSplashRenderSuccess(ad));
            }
        };
    }
}
