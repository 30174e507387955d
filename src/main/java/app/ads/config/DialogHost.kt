package app.ads.config

/** The bidding networks of a slot. */
data class DialogHost(
    val bidders: List<WaterfallItem>?
)
