package ad.cache

/** A provider's ad reports the end of its load to the cache. */
interface AdLoadCallback {
    fun onAdLoaded()

    /**
     * Both members are abstract, so each provider ad must handle both success and failure.
     */
    fun onError(error: AdError2)
}
