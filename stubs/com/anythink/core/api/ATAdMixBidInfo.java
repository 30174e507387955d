package com.anythink.core.api;

/**
 * Stand-in for the AnyThink SDK's mixed-bidding hook: the app registers what it knows of an ad
 * source's bid. The stand-in ads run no bidding, so the registered provider is kept and not asked.
 */
public final class ATAdMixBidInfo {

    private static final ATAdMixBidInfo INSTANCE = new ATAdMixBidInfo();

    private volatile XBiddingInfo biddingInfo;

    private ATAdMixBidInfo() {
    }

    public static ATAdMixBidInfo getInstance() {
        return INSTANCE;
    }

    public void registerMixBiddingInfo(XBiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
    }

    public abstract static class XBiddingInfo {
        public abstract BidEntity getBiddingInfo(ATAdInfo adInfo);
    }

    public static class BidEntity {
        private final String biddingType;
        private final String price;

        public BidEntity(String biddingType, String price) {
            this.biddingType = biddingType;
            this.price = price;
        }
    }
}
