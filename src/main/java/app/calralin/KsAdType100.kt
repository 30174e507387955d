/*
 * Wires a Kuaishou splash ad into the shared ad base. release() starts the load, and the SDK
 * answers with onSplashScreenAdLoad or onError. A loaded ad is kept in splashAd until performShow
 * places its view in the given container. Show, click, show-error, end and skip callbacks are
 * passed to the base's report and notify methods, with prices taken from the kept ad's ECPM.
 */
package app.calralin

import ad.cache.AdEventListener as AdCallback
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo
import ad.cache.EmptyAdResult
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd

/** Kuaishou splash (ad type 100). */
class KsAdType100(adInfo: AdInfo) :
    KsAdBase(adInfo),
    AdMarkerTwo,
    KsLoadManager.SplashScreenAdListener,
    KsSplashScreenAd.SplashScreenAdInteractionListener {

    /**
     * Null until a load succeeds. Show, click and ECPM reporting all read it, and a null here
     * means no view and an ECPM of 0.
     */
    var splashAd: KsSplashScreenAd? = null

    override fun release() {
        super.release()
        // Loads for getScene() with this object as listener. If the SDK returns no load manager,
        // nothing is requested and no callback arrives.
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(getScene(), this)
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdCallback?
    ) {
        // Returns without showing anything when no ad has loaded or the SDK gives no view.
        val splashView = splashAd?.getView(activity, this) ?: return
        // A view can have only one parent, so a view still held by an earlier container is
        // detached first; otherwise addView would throw.
        splashView.parent?.let {
            (it as ViewGroup).removeView(splashView)
        }
        parentView.addView(
            splashView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        // A successful callback that carries no ad is reported as an empty failure instead of a
        // load.
        if (ad == null) {
            onAdFailed(EmptyAdResult())
        } else {
            splashAd = ad
            // The ECPM is multiplied by 100 before formatting, so an ECPM of 35 reaches formatEcpm
            // as 3500.
            reportLoaded(formatEcpm(ad.getECPM() * 100))
        }
    }

    override fun onError(code: Int, msg: String?) {
        onError2(code, msg)
    }

    override fun onAdShowStart() {
        reportShow(formatEcpm((splashAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((splashAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdShowError(code: Int, extra: String?) {
        onRenderError(code, extra)
    }

    override fun onAdShowEnd() {
        notifyClosed()
    }

    override fun onSkippedAd() {
        notifyClosed()
    }

}
