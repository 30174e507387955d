package app.ads.config

data class WaterfallList(
    val waterfall: List<WaterfallItem>?
) {
    val fallbacks: List<WaterfallItem>? get() = waterfall
}
