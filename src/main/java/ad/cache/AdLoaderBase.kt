package ad.cache

import adbase.ConfigManager
import android.content.Context

/**
 * A network's ad factory, registered under its platform id (`SdkFacade.registerAdWorkshop`).
 * [requestAd] starts the network's SDK once ([onLoadAd], with the app id of the strategy,
 * [getPlatformName]); [createAd] makes the ad of the type asked for ([AdInfo.adCode]).
 */
abstract class AdLoaderBase {

    /**
     * Set before onLoadAd runs. If onLoadAd throws or skips starting, later requests do not retry
     * it.
     */
    private var initialized = false

    abstract fun getPlatformId(): Int

    /** Starts the network's SDK. */
    protected abstract fun onLoadAd(context: Context)

    open fun onDestroy() {
    }

    /** The network's app id from the ad strategy. */
    val platformName: String?
        @JvmName("platformNameValue") get() = ConfigManager.getInstance().getPlatformStrategy(getPlatformId())

    /**
     * Read from ConfigManager on every call; nothing is cached here.
     */
    fun getPlatformName(): String? = platformName

    fun isInitialized(): Boolean = initialized

    /**
     * Synchronized so two threads cannot both pass the check and start the SDK twice.
     */
    @Synchronized
    fun requestAd(context: Context) {
        if (initialized) return
        initialized = true
        onLoadAd(context)
    }

    /**
     * A null or unlisted adCode gives null. Types 600 and 800 fall back to createFeedAd and
     * createFullScreenVideoAd unless a subclass overrides them.
     */
    fun createAd(adInfo: AdInfo): AdDisplay? = when (adInfo.adCode) {
        100 -> createAdType100(adInfo)
        200 -> createAdType200(adInfo)
        300 -> createAdType300(adInfo)
        400 -> createAdType400(adInfo)
        500 -> createAdType500(adInfo)
        600 -> createAdType600(adInfo)
        700 -> createAdType700(adInfo)
        800 -> createAdType800(adInfo)
        else -> null
    }

    /** Splash. */
    open fun createAdType100(adInfo: AdInfo): AdDisplay? = null

    /** Interstitial. */
    open fun createAdType200(adInfo: AdInfo): AdDisplay? = null

    /** Native express. */
    open fun createAdType300(adInfo: AdInfo): AdDisplay? = null

    /** Reward video. */
    open fun createAdType400(adInfo: AdInfo): AdDisplay? = null

    /** Full-screen video. */
    open fun createAdType500(adInfo: AdInfo): AdDisplay? = null

    /** Banner / feed. */
    open fun createAdType600(adInfo: AdInfo): AdDisplay? = createFeedAd(adInfo)

    /** Native. */
    open fun createAdType700(adInfo: AdInfo): AdDisplay? = null

    /** Full-screen video. */
    open fun createAdType800(adInfo: AdInfo): AdDisplay? = createFullScreenVideoAd(adInfo)

    /**
     * Reached only through createAdType600's default; a subclass that overrides that method
     * bypasses this one.
     */
    open fun createFeedAd(adInfo: AdInfo): AdDisplay? = null

    open fun createFullScreenVideoAd(adInfo: AdInfo): AdDisplay? = null
}
