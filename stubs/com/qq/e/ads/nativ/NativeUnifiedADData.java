package com.qq.e.ads.nativ;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Stand-in for the GDT ad SDK's native (self-rendered) ad data. The app draws this ad itself, and the
 * stand-in data is bound to no view, so it sees no exposure or click to report to its listener.
 */
public class NativeUnifiedADData {

    NativeUnifiedADData() {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
    }

    public int getECPM() {
        return GDTAdSdk.STAND_IN_ECPM;
    }

    /** No video to resume. */
    public void resume() {
    }

    public void destroy() {
    }
}
