/*
 * Declares the callbacks an app hands to GatherConfig.Builder.withTrackListener to hear about each
 * stage of an ad: request, bid, win or loss, result, show, close and error.
 */
package adbase

import android.app.Activity

interface TrackListener {
    /**
     * Only the slot id, the model id and the showing Activity, which may be null, reach this
     * callback.
     */
    fun onAdShow(
        slotId: Int,
        modelId: Int,
        showActivity: Activity?
    )

    fun onAdClose(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        activityTime: Long,
        showActivity: Activity?,
        requestId: String
    )

    fun onAdBid(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        timeLength: Long,
        requestId: String
    )

    /**
     * The only callback that receives contentMap, whose key and value types are unchecked and
     * which may be null.
     */
    fun onAdResult(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int,
        result: Int,
        timeLength: Long,
        contentMap: Map<*, *>?,
        requestId: String
    )

    /**
     * Like onAdError, this callback gets no timeLength or requestId.
     */
    fun onAdRequest(
        uuid: String,
        slotId: Int,
        modelId: Int,
        platformId: Int,
        adId: String,
        waterfallPlatformId: Int,
        waterfallId: String,
        price: Int
    )

    fun onAdLoss(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, timeLength: Long, requestId: String
    )

    fun onAdWin(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String, waterfallPlatformId: Int,
        waterfallId: String, price: Int, result: Int, timeLength: Long
    )

    /**
     * Here the ad is named platformAdId, and the failure is reported as two integer codes plus a
     * full message, with no waterfall fields.
     */
    fun onAdError(uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String, price: Int,
                  code0: Int, code1: Int, fullMessage: String)
}
