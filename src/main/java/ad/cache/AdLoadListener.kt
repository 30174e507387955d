package ad.cache

/** The cache hands out what a fetch gave: a loaded ad, or an [AdErrorDisplay] holding the error. */
interface AdLoadListener {
    fun onAdLoaded(adFlyweight: AdDisplay?)

    /**
     * Forwards to onAdLoaded with the non-null display, error holders included.
     */
    fun onResult(adFlyweight: AdDisplay) = onAdLoaded(adFlyweight)
}
