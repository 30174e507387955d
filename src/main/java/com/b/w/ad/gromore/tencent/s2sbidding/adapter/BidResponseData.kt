package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import app.ads.util.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.parseBidResponse(): BidResponse {
    return BidResponse(
        id = getString(StringDecoder.decode("", "")),
        cur = optString(StringDecoder.decode("", ""), null),
        nbr = optString(StringDecoder.decode("", ""), null),
        seatbid = optJSONArray(StringDecoder.decode("", ""))?.parseSeatBids() ?: emptyList(),
        errcode = optInt(StringDecoder.decode("", ""), -1).takeIf { it >= 0 },
        errmsg = optString(StringDecoder.decode("", ""))
    )
}

fun JSONObject.parseSeatBid(): SeatBid {
    return SeatBid(
        group = optString(StringDecoder.decode("", ""), null),
        bids = getJSONArray(StringDecoder.decode("", "")).parseBids()
    )
}

fun JSONArray.parseSeatBids(): List<SeatBid> {
    return (0 until length()).map { i ->
        getJSONObject(i).parseSeatBid()
    }
}

fun JSONObject.parseBid(): Bid {
    return Bid(
        id = getString(StringDecoder.decode("", "")),
        impid = getString(StringDecoder.decode("", "")),
        price = getDouble(StringDecoder.decode("", "")).toFloat(),
        adm = getString(StringDecoder.decode("", "")),
        crid = getString(StringDecoder.decode("", "")),
        dealid = optString(StringDecoder.decode("", ""), null),
        nurl = optString(StringDecoder.decode("", ""), null),
        burl = optString(StringDecoder.decode("", ""), null),
        w = optInt(StringDecoder.decode("", ""), -1).takeIf { it >= 0 },
        h = optInt(StringDecoder.decode("", ""), -1).takeIf { it >= 0 }
    )
}

fun JSONArray.parseBids(): List<Bid> {
    return (0 until length()).map { i ->
        getJSONObject(i).parseBid()
    }
}

fun JSONObject.parseBidResponseSource(): BidResponseSource {
    return BidResponseSource(
        status = getInt(StringDecoder.decode("", "")),
        code = getInt(StringDecoder.decode("", "")),
        message = getString(StringDecoder.decode("", "")),
        data = getJSONObject(StringDecoder.decode("", "")).parseBidResponseSourceData()
    )
}

fun JSONObject.parseBidResponseSourceData(): BidResponseSourceData {
    return BidResponseSourceData(
        getString(StringDecoder.decode("", ""))
    )
}
