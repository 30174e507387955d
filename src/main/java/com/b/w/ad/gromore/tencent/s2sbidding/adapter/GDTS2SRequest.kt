package com.b.w.ad.gromore.tencent.s2sbidding.adapter

import AdTracker2.Logger
import adbase.AdAppContext
import android.content.Context
import android.os.Build
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The GDT server-to-server bidding: builds the bid request for a GDT slot, posts it to the bid server
 * and reads the answer; a won bid's notice goes to the bid's own win-notice address (`nurl`, with the
 * price). The bid server's address ([bidUrl]) is not in the tree: while none is set, a request gets no bid.
 */
object GDTS2SRequest {
    @JvmField
    val instance = this

    var bidUrl: String? = null

    /**
     * Bids from answers, keyed by bid id, until their notice takes them out.
     */
    private val bids = java.util.concurrent.ConcurrentHashMap<String, Bid>()

    private val client by lazy { OkHttpClient() }
    private val jsonMediaType = "application/json".toMediaType()

    fun buildRequest(context: Context, slotId: String): BidRequest {
        val config = AdAppContext.getConfigOrDefault()
        val metrics = context.resources.displayMetrics
        val privacy = config.privacyConfig
        val device = Device(
            ua = privacy.userAgent.ifEmpty { System.getProperty("http.agent") ?: "" },
            h = metrics.heightPixels,
            w = metrics.widthPixels,
            connectiontype = 0,
            ifa = privacy.oaid,
            didmd5 = md5(privacy.imei),
            make = Build.MANUFACTURER,
            model = Build.MODEL,
            os = "android",
            osv = Build.VERSION.RELEASE,
            language = Locale.getDefault().language,
            ext = DeviceExt(id = privacy.androidId, type = 0)
        )
        return BidRequest(
            id = UUID.randomUUID().toString(),
            imp = listOf(Imp(id = slotId, secure = 1)),
            app = App(id = config.appId, bundle = context.packageName, name = config.appName),
            device = device,
            ext = Ext(version = config.deviceInfo.appVersion(), source = config.channel, flags = 0)
        )
    }

    fun sendRequest(request: BidRequest): BidResponse? = send(request)

    fun send(request: BidRequest): BidResponse? {
        // With no bid server set, nothing is sent and there is no bid.
        val url = bidUrl ?: return null
        return try {
            // Bids are stored before the answer is returned, so a notice that follows can find
            // them.
            client.newCall(Request.Builder().url(url).post(bidRequestToJson(request).toString().toRequestBody(jsonMediaType)).build())
                .execute().use { response ->
                    val body = response.body?.string()
                    // A failed status or an empty body counts as no bid; malformed JSON throws
                    // into the catch.
                    if (response.isSuccessful && !body.isNullOrEmpty()) JSONObject(body).parseBidResponse() else null
                }?.also { answer -> answer.seatbid.flatMap { it.bids }.forEach { bids[it.id] = it } }
        } catch (e: Exception) {
            // Any failure, network or parsing, gives null rather than an exception.
            Logger.withTag("GDTS2SRequest").warn("$e")
            null
        }
    }

    /** A loss needs no notice here (the answer gives no loss address). */
    fun sendBidCallback(data: BidCallbackData) {
        // remove: each bid gets at most one notice; an unknown or already noticed id does nothing.
        val bid = data.bidId?.let { bids.remove(it) } ?: return
        // A price of 12.5 fills the macro as "12.5".
        val url = bid.nurl?.replace("\${AUCTION_PRICE}", data.price.toString())
        // Runs after the removal, so a loss still drops the stored bid.
        if (data.result != 1 || url.isNullOrEmpty()) return
        try {
            // Blocking; the answer is closed unread.
            client.newCall(Request.Builder().url(url).build()).execute().close()
        } catch (e: Exception) {
            Logger.withTag("GDTS2SRequest").warn("$e")
        }
    }

    fun reportBidResult(data: BidCallbackData) = sendBidCallback(data)

    fun reportCallback(data: BidCallbackData) = sendBidCallback(data)

    /**
     * Lowercase hex, two digits per byte, over the UTF-8 bytes of the text.
     */
    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
