/*
 * Wraps an AnyThink interstitial as a cached ad. init creates the ATInterstitial for the slot's ad
 * unit with this class as its listener, release sets the source-status listener and loads, and
 * performShow shows the ad over the given activity without using the parent view. Load, failure,
 * click, show and close events go to the base class's reporting methods. A video error during play
 * goes to onRenderError instead of onError2.
 */
package ads

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerThree
import adbase.AdAppContext
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.b.w.core.detail.GatherEntry
import ads.SourceTrackingAd as MediationAdSdk

/** AnyThink interstitial: ad types 200 (interstitial), 500 and 800 (full-screen video). */
internal class HighlightItem(
    adInfo: AdInfo,
) : MediationAdSdk(adInfo), AdMarkerThree, ATInterstitialListener {

    private var interstitialAd: ATInterstitial? = null

    /**
     * The price of the top ad source, as ecpm × 10000 truncated (an ecpm of 3.2 gives 32000); it
     * is 0 when nothing is loaded or the ad was destroyed.
     */
    override fun getPrice(): Int {
        return interstitialAd?.checkAdStatus()?.aTTopAdInfo.priceOf().toInt()
    }

    override fun release() {
        super.release()
        interstitialAd?.setAdSourceStatusListener(adSourceStatusListener)
        interstitialAd?.load()
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        // The ad needs the activity to show, and nothing is shown once destroy has cleared the ad.
        interstitialAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd = null
    }

    override fun onInterstitialAdLoaded() {
        val topAdInfo = interstitialAd?.checkAdStatus()?.aTTopAdInfo
        logAdSourceAttempt(topAdInfo, GatherEntry.gather(interstitialAd), GatherEntry.getRequestId(interstitialAd))
    }

    override fun onInterstitialAdLoadFail(error: AdError) {
        // An error code that is not a number is reported as 0, together with the SDK's
        // description.
        onError2(
            error.code.toIntOrNull() ?: 0,
            error.desc
        )
    }

    override fun onInterstitialAdClicked(p0: ATAdInfo) {
        reportAdSourceFilled(p0, GatherEntry.getRequestId(interstitialAd))
    }

    override fun onInterstitialAdShow(p0: ATAdInfo) {
        reportAdSourceResult(p0, GatherEntry.getRequestId(interstitialAd))
    }

    override fun onInterstitialAdClose(p0: ATAdInfo) {
        onAdClosed()
    }

    override fun onInterstitialAdVideoStart(p0: ATAdInfo) {
    }

    override fun onInterstitialAdVideoEnd(p0: ATAdInfo) {
    }

    override fun onInterstitialAdVideoError(error: AdError) {
        onRenderError(
            error.code.toIntOrNull() ?: 0,
            error.desc
        )
    }

    init {
        val context: Context =
            AdAppContext.getConfigOrDefault().activityProvider?.getCurrentActivity()
                ?: AdAppContext.getContext()

        interstitialAd = ATInterstitial(context, adInfo.adUnitId)
        interstitialAd?.setAdListener(this@HighlightItem)
    }
}
