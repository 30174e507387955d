/*
 * Every TrackListener event becomes one line in a logger tagged with the listener interface's
 * simple name. Show, close, bid, result, request, loss and win go out through log, and errors go
 * out through error. Each line starts with the event word and the slot id, followed by a few of
 * the event's fields. The remaining parameters are not written, including uuids, request ids,
 * times and activities. The class holds nothing but the tagged logger, so the events may arrive in
 * any order.
 */
package app.ads.util

import AdTracker2.Logger
import adbase.TrackListener
import android.app.Activity

/** The ad SDKs' track listener: writes each ad event to the ad log. */
class ActivityGetter : TrackListener {

    /**
     * The tag comes from TrackListener rather than from this class, so these lines appear under
     * the interface's name.
     */
    private val log = Logger.tag(TrackListener::class.java.simpleName)

    override fun onAdShow(slotId: Int, modelId: Int, showActivity: Activity?) {
        log.log("show $slotId $modelId")
    }

    override fun onAdClose(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, result: Int, timeLength: Long, activityTime: Long, showActivity: Activity?,
        requestId: String,
    ) {
        // For example, slot 2000, platform 3, ad id "a1", price 150 and result 1 give "close 2000
        // 3 a1 150 1".
        log.log("close $slotId $platformId $adId $price $result")
    }

    override fun onAdBid(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, timeLength: Long, requestId: String,
    ) {
        log.log("bid $slotId $platformId $adId $price")
    }

    override fun onAdResult(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, result: Int, timeLength: Long, contentMap: Map<*, *>?, requestId: String,
    ) {
        log.log("result $slotId $platformId $adId $result")
    }

    override fun onAdRequest(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int,
    ) {
        log.log("request $slotId $platformId $adId")
    }

    override fun onAdLoss(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, timeLength: Long, requestId: String,
    ) {
        log.log("loss $slotId $platformId $adId $price")
    }

    override fun onAdWin(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, result: Int, timeLength: Long,
    ) {
        log.log("win $slotId $platformId $adId $price")
    }

    override fun onAdError(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String, price: Int,
        code0: Int, code1: Int, fullMessage: String,
    ) {
        // Only this event carries both codes and the full message, and only this one goes through
        // error instead of log.
        log.error("error $slotId $platformId $platformAdId $code0 $code1 $fullMessage")
    }
}
