package ad.cache

import app.ads.config.WaterfallItem

/** One waterfall entry to fetch: the network ([source]), the entry, its ad unit id and the ad type ([rank]). */
data class AdTrackData(
    val source: Int,
    val placement: WaterfallItem?,
    val adId: String,
    val rank: Int?
)
