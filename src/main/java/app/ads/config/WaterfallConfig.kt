package app.ads.config

data class WaterfallConfig(
    val biddingTime: Int,
    val waterfall: List<WaterfallItem>?
)
