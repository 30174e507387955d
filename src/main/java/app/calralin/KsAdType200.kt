/*
 * Loads a Kuaishou interstitial through the SDK's load manager when release() runs. It keeps the
 * first ad of the loaded list and shows it over the activity from performShow, using a default
 * video config. Load, show, click, play-error and dismiss callbacks go to the shared base's report
 * and notify methods.
 */
package app.calralin

import ad.cache.AdEventListener as AdCallback
import ad.cache.AdInfo
import ad.cache.AdMarkerThree
import ad.cache.EmptyAdResult
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

/** Kuaishou interstitial (ad type 200). */
class KsAdType200(adInfo: AdInfo) :
    KsAdBase(adInfo),
    AdMarkerThree,
    KsLoadManager.InterstitialAdListener,
    KsInterstitialAd.AdInteractionListener {

    /**
     * Set by onInterstitialAdLoad. It is null before any load, and showing does nothing while it
     * is null.
     */
    var interstitialAd: KsInterstitialAd? = null

    override fun release() {
        super.release()
        KsAdSDK.getLoadManager()?.loadInterstitialAd(getScene(), this)
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdCallback?
    ) {
        // A builder with nothing set, so the SDK's default play settings apply.
        val playConfig = KsVideoPlayConfig.Builder()
            .build()
        interstitialAd?.showInterstitialAd(
            activity, playConfig
        )
    }

    override fun onInterstitialAdLoad(ads: List<KsInterstitialAd?>?) {
        // A null or empty list counts as a failed load.
        if (ads.isNullOrEmpty()) {
            onAdFailed(EmptyAdResult())
        } else {
            // Only the first element is used, because the loop breaks after one pass. If that
            // element is null, the field becomes null and the load is reported with an ECPM of 0.
            for (ad in ads) {
                interstitialAd = ad
                // Registering this object routes onAdShow, onAdClicked, onPageDismiss and
                // onVideoPlayError back here.
                ad?.setAdInteractionListener(this)
                break
            }
            reportLoaded(formatEcpm((interstitialAd?.getECPM() ?: 0) * 100))
        }
    }

    override fun onError(code: Int, msg: String?) {
        onError2(code, msg)
    }

    override fun onAdShow() {
        reportShow(formatEcpm((interstitialAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((interstitialAd?.getECPM() ?: 0) * 100))
    }

    override fun onPageDismiss() {
        notifyClosed()
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        // The SDK's integer extra code is passed on as text.
        onRenderError(code, extra.toString())
    }

}
