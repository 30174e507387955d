package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.view.View;

import java.util.Map;

/**
 * Stand-in for the GroMore custom native ad a native adapter hands back. Its extra info, bidding
 * price, render outcome and ad events are reports to the mediation, and no stand-in mediation reads them.
 */
public class MediationCustomNativeAd {

    public void setMediaExtraInfo(Map<String, Object> info) {
    }

    public void setBiddingPrice(double price) {
    }

    public void callRenderSuccess(float width, float height) {
    }

    public void callRenderFail(View view, int code, String message) {
    }

    public void callAdShow() {
    }

    public void callAdClick() {
    }

    public void onDestroy() {
    }
}
