package app.ads.config

data class WaterfallList(
    val waterfall: List<WaterfallItem>?
)
