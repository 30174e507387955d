package ad.loading

data class AdSlotInfo(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Int,
) {
    /** [price] under the name the reward dialog reads. */
    val priceValue: Int get() = price

    val totalPrice: Int get() = price
}
