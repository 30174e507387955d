package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BidResponseDataTest {

    @Test
    fun aNoBidAnswerWithoutSeatBidsOrErrorMessageParses() {
        // the answer's names are hidden (all ""), so its id is the one value it can carry
        val answer = JSONObject("""{"": "request-1"}""").parseBidResponse()
        assertEquals("request-1", answer.requestId)
        assertTrue(answer.seatbid.isEmpty())
    }
}
