package com.b.w.ad.gromore.tencent.s2sbidding.adapter

/** The win (1) or loss (2) notice of a bid, with the price and, for a loss, the reason and the winner. */
data class BidCallbackData(
    val bidId: String?,
    val result: Int,
    val price: Float,
    val lossReason: Int?,
    val winner: Int?,
    val extra: String?
)
