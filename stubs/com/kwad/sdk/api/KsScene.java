package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's load request: how many ads (the placement id names nothing the stand-in asks). */
public class KsScene {

    private final int adNum;

    private KsScene(Builder builder) {
        adNum = builder.adNum;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        private int adNum = 1;

        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
