package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the GroMore mediation manager each CSJ ad carries. The stand-in ads come from no
 * mediated network: the shown ad's info names the stand-in itself, the ad's code id and a fixed ecpm.
 */
public class MediationBaseManager {

    /** The network name the stand-in ads report: no real network. */
    public static final String STAND_IN_SDK_NAME = "stand-in";
    /** The ecpm (fen) every stand-in ad reports. */
    public static final String STAND_IN_ECPM = "1000";

    private final MediationAdEcpmInfo showEcpm;
    private final boolean express;

    public MediationBaseManager(String slotId, boolean express) {
        this.showEcpm = new MediationAdEcpmInfo(STAND_IN_SDK_NAME, slotId, STAND_IN_ECPM);
        this.express = express;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public boolean isExpress() {
        return express;
    }

    /** The stand-in holds nothing to free. */
    public void destroy() {
    }
}
