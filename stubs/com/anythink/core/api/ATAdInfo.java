package com.anythink.core.api;

import java.util.Map;

/**
 * Stand-in for the AnyThink SDK's info on a filled ad source. A stand-in ad comes from no mediated
 * network: firm id {@link #NO_NETWORK_FIRM}, the placement it was asked on, a fixed ecpm and no extras.
 */
public class ATAdInfo {

    /** The network firm id of the stand-in ads: none. */
    public static final int NO_NETWORK_FIRM = 0;
    /** The ecpm (yuan) every stand-in ad reports. */
    public static final double STAND_IN_ECPM = 10.0;

    private final String networkPlacementId;

    public ATAdInfo(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    public int getNetworkFirmId() {
        return NO_NETWORK_FIRM;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return STAND_IN_ECPM;
    }

    public Map<String, Object> getExtInfoMap() {
        return null;
    }
}
