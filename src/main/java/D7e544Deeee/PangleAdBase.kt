package D7e544Deeee

import AdTracker2.Logger
import ad.cache.AdBase
import ad.cache.AdError2
import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdSize
import ad.cache.RewardVerifyCallback
import adbase.AdAppContext
import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

/**
 * The base of the Pangle (GroMore mediation) ads: [release] asks the network with [loadAd] through
 * the SDK's [TTAdNative], and the wrappers' Pangle-side reports come back here under their names.
 */
abstract class PangleAdBase(adInfo: AdInfo) : AdBase(adInfo) {

    /**
     * Created on the first read and then reused for the life of this ad object.
     */
    val ttAdNative: TTAdNative by lazy { TTAdSdk.getAdManager().createAdNative(AdAppContext.context) }

    fun ttAdNative(): TTAdNative = ttAdNative

    fun getAdNative(): TTAdNative = ttAdNative

    /** This ad's code id and size, as the wrappers read them. */
    protected val AdSlotConfig: AdSize get() = AdSize(adInfo)
    /**
     * Each read builds a new AdSize from adInfo. Nothing is cached.
     */
    protected val AdCodeIds: AdSize get() = AdSize(adInfo)
    protected val SlotConfig: AdSize get() = AdSize(adInfo)
    protected val AdSizeConfig: AdSize get() = AdSize(adInfo)

    open fun createAdSlot(): AdSlot = buildAdSlot()

    /**
     * The slot carries only the code id. A subclass that needs a size or other options overrides
     * this.
     */
    open fun buildAdSlot(): AdSlot = AdSlot.Builder().setCodeId(adInfo.platformAdId).build()

    open fun loadAd() = load()

    /**
     * Does nothing here. Subclasses make the network request.
     */
    open fun load() {
    }

    /**
     * The order is the base release first, then a new request through loadAd.
     */
    override fun release() {
        super.release()
        loadAd()
    }

    /**
     * Showing goes to showInto, which does nothing unless a subclass overrides it.
     */
    override fun performShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) =
        showInto(activity, parentView, flyweightShowCallback)

    open fun showInto(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
    }

    open fun bindRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
    }

    fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) =
        bindRewardVerifyCallback(onRewardVerifyCallback)

    // The ad loaded (cached / rendered), with what the gatherers read of it.
    fun reportCached(ttValue: Map<*, *>?, gathered: Map<*, *>?) = loaded()

    fun reportRender(ttValue: Map<*, *>?, gathered: Map<*, *>?) = loaded()

    fun reportLoad(ttValue: Map<*, *>?, gathered: Map<*, *>?) = loaded()

    /**
     * The ecpm text is passed on unchanged.
     */
    fun reportEcpmShow(sdkId: Int, slotId: String?, ecpm: String) = reportShow(sdkId, slotId, ecpm)

    fun reportEcpmClick(sdkId: Int, slotId: String?, ecpm: String) = reportClick(sdkId, slotId, ecpm)

    /** The ecpm the mediation showed the ad at. */
    fun reportEcpm(showEcpm: MediationAdEcpmInfo?) {
        // Every field is read through ?., so a null ecpm info logs null values instead of
        // throwing.
        Logger.withTag(TAG).info("$this ${showEcpm?.sdkName} ${showEcpm?.slotId} ${showEcpm?.ecpm}")
    }

    fun reportShowEcpm(showEcpm: MediationAdEcpmInfo?) = reportEcpm(showEcpm)

    fun reportClose() = closed()

    fun notifyDismissed() = closed()

    fun dismiss() = closed()

    fun notifyError(code: Int, message: String) = onError2(code, message)

    fun onRenderFailed(error: AdError2) = onAdFailed(error)

    /** The platform id of the network the mediation served the ad from (0 when unknown). */
    fun platformIdOf(sdkName: String?): Int = when (sdkName) {
        // These are the platform ids the rest of the ad layer reports. A null name or an unlisted
        // network gives 0, and no network gives 4.
        MediationConstant.ADN_PANGLE -> 1
        MediationConstant.ADN_GDT -> 2
        MediationConstant.ADN_BAIDU -> 3
        MediationConstant.ADN_KS -> 5
        MediationConstant.ADN_MINTEGRAL -> 6
        MediationConstant.ADN_SIGMOB -> 7
        MediationConstant.ADN_ADMOB -> 8
        else -> 0
    }

    /**
     * These names all return the same mapping as platformIdOf.
     */
    fun sdkNameToId(sdkName: String?): Int = platformIdOf(sdkName)

    fun String?.sdkId(): Int = platformIdOf(this)

    fun String?.mapSdkNameToId(): Int = platformIdOf(this)

    private companion object {
        const val TAG = "PangleAd"
    }
}
