package app.ads.gather

/** Reads a network's ad object for the data the reports need; null when it has none. */
interface AdGatherer {
    /**
     * Implementations take any object, null included; null means nothing is reported for it.
     */
    fun gather(adObj: Any?): Map<*, *>?
}
