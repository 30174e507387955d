package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/**
 * The bid server's answer (OpenRTB shape, read by BidResponseData.kt). The adapters read it by other
 * names: [seats]/[seatBids] are the seat bids, [status] is set when the answer carries no error,
 * [requestId] is its id, and the token the GDT SDK loads the won ad with is the first bid's `adm`
 * ([responseId], [requestToken], [extra], [extraData]).
 */
class BidResponse(
    @JvmField val id: String,
    @JvmField val cur: String?,
    @JvmField val nbr: String?,
    @JvmField val seatbid: List<SeatBid>,
    @JvmField val errcode: Int?,
    @JvmField val errmsg: String
) {
    /**
     * Both names point at the same list as seatbid.
     */
    @JvmField val seats: List<SeatBid> = seatbid
    @JvmField val seatBids: List<SeatBid> = seatbid
    /**
     * 0 only when errcode is null; any error code, even 0, gives null.
     */
    @JvmField val status: Int? = if (errcode == null) 0 else null
    @JvmField val requestId: String? = id
    /**
     * Null when there is no seat bid or the first seat has no bids; later bids are never read
     * here.
     */
    @JvmField val responseId: String? = seatbid.firstOrNull()?.bids?.firstOrNull()?.adm
    @JvmField val requestToken: String? = responseId
    @JvmField val extra: String? = responseId
    @JvmField val extraData: String? = responseId
}

class SeatBid(@JvmField val group: String?, @JvmField val bids: List<Bid>)

/** One bid; the win/loss notices name it by its id ([bidId], [token], [bidToken]). */
class Bid(
    @JvmField val id: String,
    @JvmField val impid: String,
    @JvmField val price: Float,
    @JvmField val adm: String,
    @JvmField val crid: String,
    @JvmField val dealid: String?,
    @JvmField val nurl: String?,
    @JvmField val burl: String?,
    @JvmField val w: Int?,
    @JvmField val h: Int?
) {
    /**
     * All three hold id; the win/loss notices look the bid up by it.
     */
    @JvmField val bidId: String = id
    @JvmField val token: String = id
    @JvmField val bidToken: String = id
}

data class BidResponseSourceData(val data: String)
