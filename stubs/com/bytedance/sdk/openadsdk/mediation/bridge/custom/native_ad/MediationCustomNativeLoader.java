package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.List;

/**
 * Stand-in for the GroMore custom native adapter base (see {@link MediationCustomBaseLoader}). The
 * stand-in mediation sets custom native slots up as self-rendered native ads with no server bid, so
 * there is no bid markup.
 */
public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {

    public boolean isNativeAd() {
        return true;
    }

    public boolean isExpressRender() {
        return false;
    }

    public String getAdm() {
        return null;
    }

    public void callLoadSuccess(List<MediationCustomNativeAd> ads) {
        callLoadSuccess(0.0);
    }
}
