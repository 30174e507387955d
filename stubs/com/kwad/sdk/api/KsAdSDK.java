package com.kwad.sdk.api;

import android.content.Context;

/**
 * Stand-in for the Kuaishou ad SDK's entry point. As with the SDK, there is no load manager before
 * init; after init, loads ask no network and answer with stand-in ads.
 */
public final class KsAdSDK {

    /** The ecpm (fen) every stand-in ad reports. */
    public static final int STAND_IN_ECPM = 1000;

    private static volatile KsLoadManager loadManager;

    private KsAdSDK() {
    }

    public static boolean init(Context context, SdkConfig config) {
        loadManager = new KsLoadManager();
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
