package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

/**
 * Stand-in for what the GroMore custom-adapter loaders share: the adapter loads its network's ad and
 * reports back. No stand-in mediation creates custom adapters, so only whether the load succeeded is
 * kept (for {@link #isReadyCondition()}); the prices and ad events the adapter reports reach no one.
 */
public abstract class MediationCustomBaseLoader {

    /** The bidding type the stand-in mediation gives every custom slot: none, a plain waterfall slot. */
    public static final int BIDDING_TYPE_NONE = 0;

    private volatile boolean loaded;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public int getBiddingType() {
        return BIDDING_TYPE_NONE;
    }

    public void callLoadSuccess(double price) {
        loaded = true;
    }

    public void callLoadFail(int code, String message) {
        loaded = false;
    }

    /** The mediation's bid outcome for this adapter; the base does nothing with it. */
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
