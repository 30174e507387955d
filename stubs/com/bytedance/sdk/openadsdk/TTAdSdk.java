package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's entry point: hands out the one {@link TTAdManager}. The stand-in
 * asks no server, so its init only keeps the config.
 */
public final class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    private static TTAdConfig config;

    public static void init(android.content.Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
