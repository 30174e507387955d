/*
 * Wraps an AnyThink native ad. init creates the ATNative loader for the ad unit with this class as
 * its network listener, release starts the request, and onNativeAdLoaded takes the loaded NativeAd
 * and makes this class its event listener. performShow renders that ad into a new ATNativeAdView
 * and adds it to the parent, and impressions and clicks are reported through the base class. The
 * price is read from the NativeAd itself, so it stays 0 until a load has succeeded.
 */
package ads

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo
import ad.cache.EmptyAdResult
import adbase.AdAppContext
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.b.w.core.detail.GatherEntry
import ads.SourceTrackingAd as MediationAdSdk

/** AnyThink native (template) ad: ad types 300 (native express) and 700 (native). */
internal class InterstitialAd(
    adInfo: AdInfo,
) : MediationAdSdk(adInfo), AdMarkerTwo, ATNativeNetworkListener, ATNativeEventListener {

    /**
     * The loader is used to make the request and afterwards to read the status, the request data,
     * the request id and the loaded ad.
     */
    private var atNative: ATNative? = null

    private var nativeAd: NativeAd? = null

    override fun getPrice(): Int {
        return nativeAd?.adInfo.priceOf().toInt()
    }

    override fun release() {
        super.release()
        atNative?.setAdSourceStatusListener(adSourceStatusListener)
        atNative?.makeAdRequest()
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        // A new view is made from the given activity for each show, then rendered and prepared
        // before it is added to the parent at full width.
        val adView = ATNativeAdView(activity)
        nativeAd?.renderAdContainer(adView, null)
        nativeAd?.prepare(adView, null)
        parentView.addView(adView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destory()
        nativeAd = null
        atNative = null
    }

    /**
     * The status, request data and request id are read before the ad is taken. A loaded callback
     * that brings no ad is reported as a failure with EmptyAdResult instead of as a load.
     */
    override fun onNativeAdLoaded() {
        val topAdInfo = atNative?.checkAdStatus()?.aTTopAdInfo
        val requestInfo = GatherEntry.gather(atNative)
        val requestId = GatherEntry.getRequestId(atNative)
        nativeAd = atNative?.nativeAd
        if (nativeAd == null) {
            onAdFailed(EmptyAdResult())
        } else {
            nativeAd?.setNativeEventListener(this)
            logAdSourceAttempt(topAdInfo, requestInfo, requestId)
        }
    }

    override fun onNativeAdLoadFail(error: AdError) {
        onError2(
            error.code.toIntOrNull() ?: 0,
            error.desc
        )
    }

    override fun onAdImpressed(p0: ATNativeAdView, p1: ATAdInfo) {
        reportAdSourceResult(p1, GatherEntry.getRequestId(atNative))
    }

    override fun onAdClicked(p0: ATNativeAdView, p1: ATAdInfo) {
        reportAdSourceFilled(p1, GatherEntry.getRequestId(atNative))
    }

    override fun onAdVideoStart(p0: ATNativeAdView) {
    }

    override fun onAdVideoEnd(p0: ATNativeAdView) {
    }

    override fun onAdVideoProgress(p0: ATNativeAdView, p1: Int) {
    }

    init {
        val context: Context =
            AdAppContext.getConfigOrDefault().activityProvider?.getCurrentActivity()
                ?: AdAppContext.getContext()

        atNative = ATNative(context, adInfo.adUnitId, this@InterstitialAd)
    }
}
