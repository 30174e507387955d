package com.bytedance.sdk.openadsdk.mediation.custom;

/** Stand-in for the GroMore custom-adapter config handed to a custom loader: the network's own slot id. */
public class MediationCustomServiceConfig {

    private final String adnNetworkSlotId;

    public MediationCustomServiceConfig(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }
}
