package app.geo

/** Gets the user's position, or word that it can't be had (location off or not permitted). */
interface LocationCallback {
    /**
     * May be called many times, once per location update, until stopped.
     */
    fun onLocated(location: GeoLocation)
    fun onLocateFailed()
}
