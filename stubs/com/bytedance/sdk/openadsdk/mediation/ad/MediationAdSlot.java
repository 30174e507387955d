package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for the GroMore mediation options of a load. The stand-in ads play nothing and mediate
 * no network, so volume, bid notice and the per-network extras are taken and not used.
 */
public class MediationAdSlot implements IMediationAdSlot {

    private boolean muted;

    @Override
    public boolean isMuted() {
        return muted;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
