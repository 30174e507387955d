package placement

import adbase.ConfigManager

/** The ad platforms by id, each with its app id from the ad strategy. */
object PlacementManager {
    /**
     * Every call builds a new AdPlacement; getPlacement and byId do the same lookup.
     */
    @JvmStatic
    fun get(platformId: Int): AdPlacement? =
        AdPlacement(platformId, ConfigManager.instance.getPlatformStrategy(platformId))

    @JvmStatic
    fun getPlacement(platformId: Int): AdPlacement? = get(platformId)

    @JvmStatic
    fun byId(platformId: Int): AdPlacement? = get(platformId)
}
