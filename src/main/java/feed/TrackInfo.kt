package feed

/** Where a feed item came from, for the reports. */
data class TrackInfo(
    val from: Int,
    val plmId: String,
    val unitId: String,
    val ffid: Int,
    val plfid: String,
    val sdk: Int
)
