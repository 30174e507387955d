package app.config

/**
 * The one app config the reward screens read: the ad and reward numbers of the remote config,
 * with the defaults below until it set them. The screens reach it under several holder names
 * (`AppConfig`, `BaseDialogs`, `DialogConfigs`, `ConfigHolder`, `RewardSettings`,
 * `ConfigRepository`), re-pointed here by import aliases.
 */
object AppConfig {

    /** The reward numbers; coins are shown divided by [AdConfig.divisor] (500 coins show as 5). */
    class AdConfig(
        var count: Int = 0,
        var divisor: Int = 100,
        var rewardStep: Int = 100,
        var currentCount: Int = 0,
        var maxCount: Int = 0,
        var config: Int = 0,
        var adId: Int = 0,
        var crit: Int = 0,
        var video: Int = 0,
        var threshold: Int = 0,
        var firstReward: Int = 0,
        var secondReward: Int = 0,
        var maxReward: Int = 0,
    ) {
        /**
         * Same as the [divisor] property, for callers that call a function.
         */
        fun divisor(): Int = divisor
    }

    /** A refresh interval (ms) the remote config sets. */
    class Interval(val value: Long)

    /**
     * Volatile covers only the reference: a new AdConfig is seen on all threads, but field writes
     * inside one are not. The JvmName keeps the getter from clashing with getAdConfig().
     */
    @Volatile
    @get:JvmName("adConfigValue")
    @set:JvmName("adConfigValue")
    var adConfig = AdConfig()

    /** The banners' refresh interval; null while the remote config gave none. */
    @Volatile
    var refreshInterval: Interval? = null

    /** The recall notification styles (`ScreenStateReceiver`); none until the remote config gave some. */
    @Volatile
    var recallStyles: List<model.RecallStyleData> = emptyList()

    /**
     * Another way to [adConfig]; get() returns whatever object is current.
     */
    object Settings {
        fun get(): AdConfig = adConfig
    }

    fun getAdConfig(): AdConfig = adConfig

    /**
     * Never null here; the nullable type only lets callers use ?. on it.
     */
    fun getConfig(): AdConfig? = adConfig

    fun refreshConfig(): Interval? = refreshInterval
}
