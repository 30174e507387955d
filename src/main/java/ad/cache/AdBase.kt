package ad.cache

import AdTracker2.Logger
import adbase.AdAppContext
import adbase.toDoubleOrZero
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The base of every provider's ad. [release] starts the load (the provider calls `super.release()`
 * and then asks its network); the network's callbacks come back through the report functions below,
 * under the names the providers call them by, and move the ad through its states:
 * 0 idle, 1 loading, 2 loaded, 3 handed out to a screen, 4 shown and closed, 5 failed, 6 destroyed
 * (the state is what [getPlatformId] gives, as the cache reads it).
 *
 * A load ends in [AdLoadCallback.onAdLoaded] or [AdLoadCallback.onError]. Once shown ([show2]), the
 * screen's [AdEventListener] hears shown, clicked, rewarded (reward videos), failed, and at the end
 * `onAdReported` then `onAdClosed`.
 */
abstract class AdBase(val adInfo: AdInfo) : AdDisplay {

    /**
     * A fresh id for each ad instance. It keys the track and close reports.
     */
    val uuid: String = UUID.randomUUID().toString()

    @Volatile
    var state: Int = 0

    /** The slot the ad was handed out for (set by the AdManager). */
    var slotId: Int = 0

    private val createdAt = SystemClock.elapsedRealtime()
    private val loadCallbacks = CopyOnWriteArrayList<AdLoadCallback>()
    private var eventListener: AdEventListener? = null
    /** The price the network reported last: at the load, then at the show; the close reports it. */
    private var price = 0
    private var servedPlatformId = adInfo.platform
    private var servedAdId = adInfo.platformAdId
    private var requestId = ""
    private var shownAt = 0L

    override fun getCreatedAtMillis(): Long = createdAt

    override fun getPlatformId(): Int = state

    /** The ad's price as its network reported it (ecpm). */
    open fun getPrice(): Int = price

    fun getAdCode(): Int? = adInfo.adCode

    fun addLoadCallback(callback: AdLoadCallback) {
        // An ad that is already loaded answers at once. Otherwise the callback waits for the
        // load's success or failure.
        if (state == 2) callback.onAdLoaded() else loadCallbacks.add(callback)
    }

    override fun release() {
        // Subclasses call this before asking their network, so loaded() and onAdFailed() see state
        // 1.
        state = 1
    }

    /** Hands the loaded ad to a screen: true once, false when it was handed out before. */
    @Synchronized
    fun take(slotId: Int): Boolean {
        // Synchronized, so two slots can never both take the same loaded ad.
        if (state != 2) return false
        this.slotId = slotId
        state = 3
        return true
    }

    override fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        eventListener = flyweightShowCallback
        // An ad shown without take() still leaves the loaded state.
        if (state == 2) state = 3
        // The reward is wired before the network's show, so a reward reported during the show
        // reaches the listener.
        if (this is RewardVerifiable) {
            setRewardVerifyCallback { eventListener?.onRewarded() }
        }
        performShow(activity, parentView, flyweightShowCallback)
    }

    /** The network's own show. */
    open fun performShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
    }

    override fun destroy() {
        state = 6
        loadCallbacks.clear()
        eventListener = null
    }

    /** This ad's size and unit, as the AnyThink splash reads them (`AdDefaults.state` = width). */
    protected val AdDefaults: AdSize get() = AdSize(adInfo)

    // ---- load

    fun reportLoaded(ecpm: String, map: Map<*, *>? = null) {
        setPrice(ecpm)
        loaded()
    }

    fun reportLoaded(networkCode: Int, placementId: String, ecpm: String, map: Map<*, *>?, requestId: String?) {
        served(networkCode, placementId, ecpm, requestId)
        loaded()
    }

    /** One network of a mediated ad failed (reported to the track listener). */
    fun reportLoadFailed(networkCode: Int, adUnitId: String, ecpm: Int, errorCode: Int, subCode: Int, message: String) {
        Logger.withTag(TAG).warn("$networkCode $adUnitId $errorCode $subCode $message")
        // When no track listener is configured, the report is dropped. A null ad code is sent as
        // 0.
        AdAppContext.getConfigOrDefault().trackListener?.onAdError(
            uuid, slotId, adInfo.adCode ?: 0, networkCode, adUnitId, ecpm, errorCode, subCode, message
        )
    }

    protected fun loaded() {
        // Only an idle or loading ad becomes loaded. A repeated or late load after failure or
        // destroy is ignored.
        if (state != 1 && state != 0) return
        state = 2
        for (callback in loadCallbacks) callback.onAdLoaded()
        loadCallbacks.clear()
    }

    // ---- shown

    fun reportExposure() = shown()

    fun reportExpose() = shown()

    fun reportShow(ecpm: String) {
        setPrice(ecpm)
        shown()
    }

    fun reportShow(sdkId: Int, slotId: String?, ecpm: String) {
        served(sdkId, slotId, ecpm, null)
        shown()
    }

    /**
     * This three-argument overload counts as a show. The four-argument reportShown counts as a
     * click.
     */
    fun reportShown(sdkId: Int, slotId: String?, ecpm: String) = reportShow(sdkId, slotId, ecpm)

    /** A mediated ad's network showed it (AnyThink's play start / splash show). */
    fun reportRendered(networkCode: Int, placementId: String?, ecpm: String, requestId: String?) {
        served(networkCode, placementId, ecpm, requestId)
        shown()
    }

    protected fun shown() {
        // Only the first show is timed, so repeated show reports do not shorten the reported time.
        if (shownAt == 0L) shownAt = SystemClock.elapsedRealtime()
        eventListener?.onAdShown()
    }

    // ---- clicked

    fun reportClick() {
        eventListener?.onAdClicked()
    }

    fun reportClick(ecpm: String) = reportClick()

    fun reportClick(sdkId: Int, slotId: String?, ecpm: String) = reportClick()

    /** A mediated ad's network reported the click (AnyThink's click callbacks). */
    fun reportShown(networkCode: Int, placementId: String?, ecpm: String, requestId: String?) = reportClick()

    // ---- closed

    fun closeAd() = closed()

    fun notifyClosed() = closed()

    fun onAdClosed() = closed()

    protected fun closed() {
        // A close is reported at most once, and never for a destroyed ad.
        if (state == 4 || state == 6) return
        state = 4
        // Without a listener the ad is still marked closed, but nothing is reported.
        val listener = eventListener ?: return
        // For example, shown at 10000 and closed at 25000 gives 15000 ms. An ad never shown
        // reports 0.
        val activityTime = if (shownAt == 0L) 0L else SystemClock.elapsedRealtime() - shownAt
        listener.onAdReported(uuid, slotId, servedPlatformId, servedAdId, price.toLong(), activityTime, requestId)
        listener.onAdClosed()
    }

    // ---- failed

    fun onError2(code: Int?, message: String?) = onAdFailed(AdError2(code ?: 0, message ?: ""))

    fun onRenderError(code: Int?, message: String?) = onAdFailed(AdError2(code ?: 0, message ?: ""))

    /** The load fails (state 5), or, once handed out, the screen hears the failure. */
    fun onAdFailed(error: AdError2) {
        Logger.withTag(TAG).warn("$this $error")
        // Before loading ends (state 0 or 1) the load fails. In any later state only the screen's
        // listener hears of it.
        if (state <= 1) {
            state = 5
            for (callback in loadCallbacks) callback.onError(error)
            loadCallbacks.clear()
        } else {
            eventListener?.onAdFailed(error)
        }
    }

    protected fun setPrice(ecpm: String?) {
        // A null or empty ecpm keeps the earlier price. "12.7" gives 12, because toInt drops the
        // fraction.
        if (!ecpm.isNullOrEmpty()) price = ecpm.toDoubleOrZero().toInt()
    }

    protected fun served(platformId: Int, adId: String?, ecpm: String, requestId: String?) {
        // A zero platform or an empty id or request id keeps the value from adInfo or from an
        // earlier report.
        if (platformId != 0) servedPlatformId = platformId
        if (!adId.isNullOrEmpty()) servedAdId = adId
        if (!requestId.isNullOrEmpty()) this.requestId = requestId
        setPrice(ecpm)
    }

    /**
     * Shows the configured platform and unit, not the ones a mediated network reported.
     */
    override fun toString(): String = "${javaClass.simpleName}(${adInfo.platform}, ${adInfo.platformAdId}, $state)"

    private companion object {
        const val TAG = "AdBase"
    }
}
