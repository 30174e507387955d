package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's entry point: hands out the one {@link TTAdManager}. Nothing in the
 * app initialises this SDK, so no init is asked for.
 */
public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
