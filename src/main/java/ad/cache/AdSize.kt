package ad.cache

import adbase.AdAppContext

/**
 * One ad's unit id and size, as the provider files read them through their base
 * (`AdSlotConfig.codeId`, `AdSizeConfig.width`, `AdDefaults.state` …). A size of 0 means the full screen.
 */
class AdSize(adInfo: AdInfo) {
    val codeId: String = adInfo.platformAdId
    val width: Int = adInfo.width
    val height: Int = adInfo.height

    /** The width in dp (express ads take dp). */
    val expressWidth: Float get() = if (width == 0) 0f else AdAppContext.pxToDp(width.toFloat())

    /** The AnyThink splash's width and height extras. */
    val state: Int get() = width
    /**
     * Reuses height, as state reuses width. A height of 0 reads back as a loadTimeout of 0.
     */
    val loadTimeout: Int get() = height
}
