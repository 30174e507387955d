package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore mediation's shown-ad price info: which network, which slot, what ecpm (a string, in fen). */
public class MediationAdEcpmInfo {

    private final String sdkName;
    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }
}
