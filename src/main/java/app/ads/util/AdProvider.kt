package app.ads.util

import adbase.BiddingInfoTransferConfig

/** The bidding-info transfer setting handed to the ad SDKs: the default (off). */
class AdProvider : BiddingInfoTransferConfig()
