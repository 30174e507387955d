package ad.cache

/** What the server needs to credit a shown ad (from `AdEventListener.onAdReported`). */
data class AdRequestInfo(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Long,
    val adActivityTime: Long
) {
    /**
     * The same value as price, with no conversion or scaling.
     */
    val priceValue: Long get() = price
}
