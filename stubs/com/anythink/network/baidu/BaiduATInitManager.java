package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

/** Stand-in for the AnyThink SDK's Baidu adapter init: the stand-in mediates no network, so the Baidu config is taken and not used. */
public final class BaiduATInitManager {

    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();

    private BaiduATInitManager() {
    }

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {
    }
}
