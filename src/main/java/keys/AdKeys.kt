package keys

import adbase.ConfigManager

/**
 * cpuAppId is an empty string when the strategy has no entry for platform 3.
 */
object AdKeys {
    /** The content feed's app id: the app id of the feed's platform (3) in the ad strategy. */
    @JvmStatic
    fun cpuAppId(): String = ConfigManager.instance.getPlatformStrategy(3) ?: ""
}
