package ad.loading

data class AdSlotInfo(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Int,
)
