package app.ads.loader

import AdTracker2.Logger
import ad.cache.AdBase
import ad.cache.AdCacheManager
import ad.cache.AdDisplay
import ad.cache.AdLoadListener
import ad.cache.AdTrackData
import adbase.ConfigManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope
import app.ads.config.AdRequest
import app.ads.config.WaterfallItem
import ads.slot.AdSlot
import ads.slot.SlotCallback
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads ads by slot. A slot (2000 reward video, 1020 interstitial, 1040 banner …) names a waterfall
 * in the ad strategy (`ConfigManager`); every network of it is fetched through the [AdCacheManager]
 * at once, the first ad loaded goes to the caller's [AdLoadCallback.onAdLoaded] (on the main thread,
 * in the caller's scope when one is given), and [AdLoadCallback.onAdFailed] comes when all networks
 * failed or none answered within 7 s. An ad is handed out once; the others that loaded stay in the
 * cache for the next request. The caller shows the ad with `AdDisplay.show2(activity, parent, listener)`.
 *
 * Loads without a callback preload. The many names below are the forms the screens call.
 */
class AdManager private constructor() {

    /**
     * Starts as the shared Logger; setLogger swaps it for every later fetch.
     */
    private var logger: Logger = Logger
    private val mainHandler = Handler(Looper.getMainLooper())
    private val slot by lazy { AdSlot() }
    /**
     * cancelAd walks this list while cancel() and deliver() remove entries from it. A
     * copy-on-write list lets the loop run over a snapshot instead of failing.
     */
    private val pending = CopyOnWriteArrayList<Request>()

    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    // ---- load: the ad comes to the callback

    fun loadAd(slotId: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope? = null) =
        request(slotId, width, height, callback, scope)

    /**
     * Takes the lifecycle scope as non-null, so a call with one resolves to this overload; the
     * load is the same.
     */
    fun loadAd(slotId: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, lifecycleScope: LifecycleCoroutineScope) =
        request(slotId, width, height, callback, lifecycleScope)

    fun loadAd(slotId: Int, adLoadCallback: AdLoadCallback?, lifecycleScope: LifecycleCoroutineScope?) =
        request(slotId, 0, 0, adLoadCallback, lifecycleScope)

    fun loadAd(slotId: Int, parent: AdLoadCallback?, scope: CoroutineScope?) =
        request(slotId, 0, 0, parent, scope)

    fun load(placeId: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope? = null) =
        request(placeId, width, height, callback, scope)

    fun load(placeId: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, lifecycleScope: LifecycleCoroutineScope) =
        request(placeId, width, height, callback, lifecycleScope)

    fun load(placeId: Int, adListener: AdLoadCallback?, scope: CoroutineScope?) =
        request(placeId, 0, 0, adListener, scope)

    fun requestAd(slotId: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope? = null) =
        request(slotId, width, height, callback, scope)

    fun requestAd(slotId: Int, listener: AdLoadCallback?, scope: CoroutineScope?) =
        request(slotId, 0, 0, listener, scope)

    fun showAd(slotId: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope? = null) =
        request(slotId, width, height, callback, scope)

    fun showInterstitial(slotId: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope? = null) =
        request(slotId, width, height, callback, scope)

    fun loadInterstitial(value: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope? = null) =
        request(value, width, height, callback, scope)

    /** [widthDp] and [timeout] are the banner's width and height in px, as the screens name them. */
    fun loadBanner(value: Int, widthDp: Int = 0, timeout: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope? = null) =
        request(value, widthDp, timeout, callback, scope)

    fun loadReward(slotId: Int, width: Int = 0, height: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope? = null) =
        request(slotId, width, height, callback, scope)

    // ---- preload: the ad waits in the cache

    fun preload(slotId: Int, width: Int = 0, height: Int = 0) = request(slotId, width, height, null, null)

    fun preloadAd(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun preloadSizedAd(slotId: Int, width: Int, height: Int) = preload(slotId, width, height)

    fun preloadWithSize(slotId: Int, width: Int, height: Int) = preload(slotId, width, height)

    fun prepare(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun reload(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun showBanner(slotId: Int, width: Int = 0, height: Int = 0) = preload(slotId, width, height)

    fun setSize(slotId: Int, width: Int, height: Int) = preload(slotId, width, height)

    /**
     * Preloads at size 0 x 0.
     */
    fun scheduleAd(slotId: Int) = preload(slotId)

    fun report(slotId: Int) = preload(slotId)

    fun reportAd(slotId: Int) = preload(slotId)

    fun reportEvent(slotId: Int) = preload(slotId)

    fun trackLoad(slotId: Int) = preload(slotId)

    fun logEvent(slotId: Int) = preload(slotId)

    fun recordLogout(slotId: Int) = preload(slotId)

    /** Whether an ad of the slot's waterfall is loaded and waiting in the cache. */
    /** After the user's eCPM level is known: the platforms of the slot strategy are made ready again. */
    fun showShare() {
        val config = ConfigManager.instance
        // With no config loaded, null is passed on as the platform list.
        config.applyPlatforms(config.loadConfig()?.platforms)
    }

    fun isReady(slotId: Int, width: Int = 0, height: Int = 0): Boolean {
        // Until the slot has its result, nothing counts as ready, even if the cache already holds
        // an ad.
        if (slot.state != AdSlot.STATE_LOADED) return false
        // Ready as soon as any one network of the waterfall has an ad of this size cached.
        return waterfallOf(slotId).any { AdCacheManager.instance.isLoaded(it.placementId, width, height) }
    }

    fun isAdReady(slotId: Int, width: Int = 0, height: Int = 0) = isReady(slotId, width, height)

    /** The callbacks of the slot's loads still running are not called. */
    fun cancelAd(slotId: Int) {
        // Only loads that had a callback are in pending, so preloads cannot be cancelled.
        for (request in pending) {
            if (request.slotId == slotId) request.cancel()
        }
    }

    fun cancelLoad(slotId: Int) = cancelAd(slotId)

    private fun request(slotId: Int, width: Int, height: Int, callback: AdLoadCallback?, scope: CoroutineScope?) {
        // Without a callback no Request is made, and the load only fills the cache.
        val request = callback?.let { Request(slotId, it, scope) }
        request?.let { pending.add(it) }
        // The fetch waits for the slot's result, so the waterfall is read from the strategy
        // current at that moment, not at call time.
        slot.addCallback(object : SlotCallback {
            override fun onSlotResult(adReq: AdRequest?) {
                // Posted to the main looper whatever thread the slot answers on.
                mainHandler.post { fetch(slotId, width, height, request) }
            }
        })
    }

    private fun fetch(slotId: Int, width: Int, height: Int, request: Request?) {
        val waterfall = waterfallOf(slotId)
        logger.withTag(TAG).info("$slotId $waterfall")
        // Covers no config, no provider with this id and no waterfall. The request fails at once,
        // without the 7 s wait.
        if (waterfall.isEmpty()) {
            request?.onAdFailed()
            return
        }
        val countingCallback = CountingLoadCallback(object : AdLoadListener {
            override fun onAdLoaded(adFlyweight: AdDisplay?) {
                // A loaded object that is not an AdBase, null included, is a failure for the
                // request.
                if (adFlyweight is AdBase) request?.onAdLoaded(adFlyweight) else request?.onAdFailed()
            }
        }, waterfall.size)
        for (item in waterfall) {
            // Every network is asked at once, not one after another. Each load carries its own
            // track data.
            AdCacheManager.instance.fetchAd(AdTrackData(item.type, item, item.placementId, item.adType), countingCallback, width, height)
        }
    }

    /**
     * Empty list when the config, the provider with this id or its waterfall is missing.
     */
    private fun waterfallOf(slotId: Int): List<WaterfallItem> =
        ConfigManager.instance.loadConfig()?.providers
            ?.firstOrNull { it?.id == slotId }
            ?.waterfall?.waterfall.orEmpty()

    /** One load waiting for its ad: times out after 7 s, hands the ad out once. */
    private inner class Request(
        val slotId: Int,
        private val callback: AdLoadCallback,
        private val scope: CoroutineScope?
    ) : AdTimeoutController() {
        // Set by cancelAd on the caller's thread, and read where the ad or the timeout arrives.
        @Volatile
        private var cancelled = false

        fun cancel() {
            cancelled = true
            pending.remove(this)
        }

        override fun onTimeout() {
            // The timeout goes through deliver, so a cancelled request stays silent here too.
            deliver { callback.onAdFailed() }
        }

        override fun onLoadSuccess(adFlyweight: AdDisplay) {
            if (cancelled) return
            // take(slotId) claims the ad for this slot. If the claim fails, this request fails
            // rather than handing the ad out twice.
            if (adFlyweight is AdBase && !adFlyweight.take(slotId)) {
                deliver { callback.onAdFailed() }
            } else {
                // Displays that are not AdBase are handed out without a claim.
                deliver { callback.onAdLoaded(adFlyweight) }
            }
        }

        private fun deliver(action: () -> Unit) {
            // Removed before the cancel check, so a cancelled request also leaves pending.
            pending.remove(this)
            if (cancelled) return
            // With a scope, the callback runs on its main dispatcher and is dropped if that scope
            // is already cancelled. Otherwise it is posted to the main looper.
            if (scope != null) {
                scope.launch(Dispatchers.Main) { action() }
            } else {
                mainHandler.post(action)
            }
        }
    }

    /** The same one AdManager under the holder's names. */
    object AdManagerHolder {
        val instance: AdManager
            /**
             * Without this the getter would compile to getInstance() and clash with the function
             * getInstance() below.
             */
            @JvmName("instanceValue") get() = holder

        fun instance(): AdManager = holder

        fun getInstance(): AdManager = holder

        fun get(): AdManager = holder

        fun id(): AdManager = holder
    }

    companion object {
        private const val TAG = "AdManager"

        /**
         * Created on first use, exactly once, under a lock.
         */
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }

        val instance: AdManager
            /**
             * Renamed so it does not clash with getInstance() on the JVM.
             */
            @JvmName("instanceValue") get() = holder

        fun instance(): AdManager = holder

        fun getInstance(): AdManager = holder

        fun get(): AdManager = holder

        fun getLoader(): AdManager = holder
    }
}
