/*
 * Wraps an AnyThink banner view as a cached ad. The view is built in init with the slot's
 * placement id and this class as its listener. release attaches the source-status listener and
 * starts the load, and performShow moves the view into the given parent. The SDK's load, failure,
 * click, show and close callbacks go to the base class's reporting methods, and after destroy
 * every method that touches the view does nothing.
 */
package ads

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerOne
import adbase.AdAppContext
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.b.w.core.detail.GatherEntry
import ads.SourceTrackingAd as MediationAdSdk

/** AnyThink banner: ad type 600. */
internal class BasePromptManager(
    adInfo: AdInfo,
) : MediationAdSdk(adInfo), AdMarkerOne, ATBannerListener {

    private var bannerView: ATBannerView? = null

    /**
     * The price of the top ad source comes through priceOf, truncated to Int: an ecpm of 2.5 gives
     * 25000, and a missing view or status gives 0.
     */
    override fun getPrice(): Int {
        return bannerView?.checkAdStatus()?.aTTopAdInfo.priceOf().toInt()
    }

    override fun release() {
        super.release()
        // The listener is set before loadAd so that the source-status events of this load reach
        // it.
        bannerView?.setAdSourceStatusListener(adSourceStatusListener)
        bannerView?.loadAd()
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        // A view can have only one parent, so it is taken out of any earlier one before being
        // added; its width fills the parent and its height wraps its content.
        bannerView?.parent?.let { parent ->
            (parent as ViewGroup).removeView(bannerView)
        }
        parentView.addView(bannerView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    override fun onBannerLoaded() {
        val topAdInfo = bannerView?.checkAdStatus()?.aTTopAdInfo
        logAdSourceAttempt(topAdInfo, GatherEntry.gather(bannerView), GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerFailed(error: AdError) {
        onError2(
            error.code.toIntOrNull() ?: 0,
            error.desc
        )
    }

    override fun onBannerClicked(p0: ATAdInfo) {
        reportAdSourceFilled(p0, GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerShow(p0: ATAdInfo) {
        reportAdSourceResult(p0, GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerClose(p0: ATAdInfo) {
        onAdClosed()
    }

    override fun onBannerAutoRefreshed(p0: ATAdInfo) {
    }

    override fun onBannerAutoRefreshFail(p0: AdError) {
    }

    init {
        val context: Context =
            AdAppContext.getConfigOrDefault().activityProvider?.getCurrentActivity()
                ?: AdAppContext.getContext()

        bannerView = ATBannerView(context)
        bannerView?.setPlacementId(adInfo.adUnitId)
        bannerView?.setBannerAdListener(this@BasePromptManager)
    }
}
