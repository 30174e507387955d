package app.ads.config

/**
 * One slot's config: its id (the slot number the screens ask for) and the networks to ask,
 * [waterfall] first, then the bidders ([dialogHost]) and the fallbacks ([waterfallList]).
 */
data class AdConfig(
    val id: Int,
    val name: String,
    val interval: Int,
    val limit: Int,
    val waterfall: WaterfallConfig?,
    val dialogHost: DialogHost?,
    val waterfallList: WaterfallList?
) {
    /**
     * Read-only aliases of three constructor fields; copy() changes both names together.
     */
    val waterfallConfig: WaterfallConfig? get() = waterfall
    val biddingConfig: DialogHost? get() = dialogHost
    val fallbackConfig: WaterfallList? get() = waterfallList
}
