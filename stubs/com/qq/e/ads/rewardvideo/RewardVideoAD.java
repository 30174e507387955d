package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashMap;

/**
 * Stand-in for the GDT ad SDK's reward video: a load reports loaded and cached; a show reports shown,
 * exposure, video complete, the reward and closed.
 */
public class RewardVideoAD {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private Integer bidEcpm;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    /** With a server-bid token; the stand-in has no server to redeem it at and plays no sound, so it loads the same way. */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this(context, posId, listener);
    }

    public void loadAD() {
        main.post(listener::onADLoad);
        main.post(listener::onVideoCached);
    }

    public void showAD(Activity activity) {
        main.post(listener::onADShow);
        main.post(listener::onADExpose);
        main.post(listener::onVideoComplete);
        main.post(() -> listener.onReward(new HashMap<>()));
        main.post(listener::onADClose);
    }

    public int getECPM() {
        return bidEcpm != null ? bidEcpm : GDTAdSdk.STAND_IN_ECPM;
    }

    public void setBidECPM(int price) {
        bidEcpm = price;
    }
}
