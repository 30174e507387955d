package ad.cache

/** The ad's state (0 idle … 2 loaded … 6 destroyed), read as a property. */
val AdDisplay.platformId: Int get() = getPlatformId()

/** When the ad was created (elapsed realtime, ms), read as a property. */
val AdDisplay.createdAt: Long get() = getCreatedAtMillis()
