package app.ads.config

/**
 * One network of a slot's waterfall: the network's platform id ([type]: 2, 5, 1001, 1002 …), its ad
 * unit id ([placementId]) and the ad type to ask it for ([adType]: 100 … 800, see `AdInfo`).
 */
data class WaterfallItem(
    val type: Int,
    val placementId: String,
    val adType: Int
) {
    /**
     * Returns type; kept for callers that read the platform id under this name.
     */
    val platform: Int get() = type
}
