package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Map;

/**
 * Stand-in for the GDT ad SDK's interstitial (half-screen and full-screen): a load reports received,
 * cached and rendered; a show reports opened, exposure and then closed (or closed when close() comes first).
 */
public class UnifiedInterstitialAD {

    private final Handler main = new Handler(Looper.getMainLooper());
    private UnifiedInterstitialADListener listener;
    private Integer bidEcpm;
    private boolean showing;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /** With a server-bid token; the stand-in has no server to redeem it at, so it loads the same way. */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extra, String token) {
        this(activity, posId, listener);
    }

    /** The stand-in interstitial is no video, so it has no video events. */
    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        main.post(() -> {
            if (listener != null) {
                listener.onADReceive();
            }
        });
        main.post(() -> {
            if (listener != null) {
                listener.onVideoCached();
            }
        });
        main.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    /**
     * Unlike the SDK, where the ad stays up until the user closes it, this stub closes it right
     * after opening.
     */
    public void show(Activity activity) {
        main.post(() -> {
            if (listener != null) {
                showing = true;
                listener.onADOpened();
                listener.onADExposure();
            }
        });
        main.post(this::close);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void close() {
        main.post(() -> {
            if (showing && listener != null) {
                showing = false;
                listener.onADClosed();
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public int getECPM() {
        return bidEcpm != null ? bidEcpm : GDTAdSdk.STAND_IN_ECPM;
    }

    public void setBidECPM(int price) {
        bidEcpm = price;
    }
}
