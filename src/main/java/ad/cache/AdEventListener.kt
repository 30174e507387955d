package ad.cache

/**
 * What a screen hears about an ad it shows (`AdDisplay.show2(activity, parent, listener)`).
 * [onAdReported] comes when the ad is done (closed), with what the server needs to credit it.
 */
interface AdEventListener {
    fun onAdShown()

    fun onAdClicked() {
    }

    fun onAdClosed() {
    }

    fun onAdFailed(adError: AdError2)

    fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    )

    /** The network granted the reward of a reward video. */
    fun onRewarded() {
    }
}
