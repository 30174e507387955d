package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the GDT ad SDK's entry point. The stand-in ads ask no network; init keeps the app
 * context, which a banner uses when it is made without an activity.
 */
public final class GDTAdSdk {

    /** The ecpm (fen) every stand-in ad reports until a bid price is set on it. */
    public static final int STAND_IN_ECPM = 1000;

    private static volatile Context context;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTAdSdk.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
