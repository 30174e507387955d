package ad.cache

/** An ad the screen may close itself (an interstitial). */
interface CloseableAd {
    /**
     * Lets a screen end the ad itself instead of waiting for the user to close it.
     */
    fun close()
}
