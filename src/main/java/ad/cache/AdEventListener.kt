package ad.cache

/**
 * What a screen hears about an ad it shows (`AdDisplay.show2(activity, parent, listener)`).
 * [onAdReported] comes when the ad is done (closed), with what the server needs to credit it.
 */
interface AdEventListener {
    /**
     * Abstract, unlike the other events: every listener must handle the shown event.
     */
    fun onAdShown()

    fun onAdClicked() {
    }

    /**
     * Forwards to onAdDismissed, so a screen that overrides either name gets the close.
     */
    fun onAdClosed() {
        onAdDismissed()
    }

    /** [onAdClosed] under the name some screens override. */
    fun onAdDismissed() {
    }

    /**
     * Forwards to onAdError; a screen that overrides onAdFailed replaces this forward.
     */
    fun onAdFailed(adError: AdError2) {
        onAdError(adError)
    }

    /** [onAdFailed] under the name some screens override. */
    fun onAdError(adError: AdError2) {
    }

    /** The ad's view was rendered (banners and feeds). */
    fun onAdRendered() {
    }

    /**
     * Abstract: every listener must take the crediting data when the ad closes.
     */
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
