package ad.cache

import app.ads.config.WaterfallItem

/**
 * One ad to create: the network ([platform]), the waterfall entry it comes from ([placement]),
 * the network's ad unit id ([platformAdId]), the ad type ([adCode]: 100 splash, 200 interstitial,
 * 300 native express, 400 reward video, 500/800 full-screen video, 600 banner/feed, 700 native)
 * and the size asked for in px (0 = fill).
 */
data class AdInfo(
    val platform: Int,
    val placement: WaterfallItem?,
    val platformAdId: String,
    val adCode: Int?,
    val extra: String,
    val width: Int,
    val height: Int
) {
    /** The ad unit id, under the names the providers read it by. */
    val unitId: String get() = platformAdId
    /**
     * None of these getters stores a value. Each reads platformAdId, so copy() with a new id
     * changes all five.
     */
    val posId: String get() = platformAdId
    val adUnitId: String get() = platformAdId
    val placementId: String get() = platformAdId
    val name: String get() = platformAdId

    /** The ad's own parameters (JSON), e.g. a splash timeout. */
    val splashParams: String get() = extra
}
