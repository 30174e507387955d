package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Stand-in for the AnyThink SDK's native load listener. */
public interface ATNativeNetworkListener {

    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
