package ads

import adbase.AdAppContext.Settings
import app.ads.util.StringDecoder
import AdTracker2.Logger

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdMixBidInfo
import com.b.w.core.detail.GatherEntry

object MixBidInfoProvider : ATAdMixBidInfo.XBiddingInfo() {

    val instance: MixBidInfoProvider
        get() = this

    // Returns null when bidding is disabled or nothing could be gathered for the ad
    override fun getBiddingInfo(adInfo: ATAdInfo?): ATAdMixBidInfo.BidEntity? {
        val logger = Logger.shared
        logger.log(StringDecoder.decode("",
            ""))
            .append(StringDecoder.decode("",
                ""))
        val config = Settings.instance.biddingConfig
        if (config == null || !config.enabled) return null

        val info = GatherEntry.gather(adInfo)
        if (info.isNullOrEmpty()) return null

        val biddingType = info[StringDecoder.decode("",
            "")].toString()
        val priceBidding = info[StringDecoder.decode("",
            "")].toString()
        logger.log(StringDecoder.decode("",
            ""))
            .append(StringDecoder.decode("",
                "") + biddingType
                + StringDecoder.decode("",
                "") + priceBidding
                + StringDecoder.decode("",
                "") + info)
        return ATAdMixBidInfo.BidEntity(biddingType, priceBidding)
    }

}
