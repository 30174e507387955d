package app.calralin

import ad.cache.AdEventListener as AdCallback
import ad.cache.AdInfo
import ad.cache.AdMarkerThree
import ad.cache.EmptyAdResult
import android.app.Activity
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

class KsFullScreenVideoAdWrapper(adInfo: AdInfo) :
    KsAdBase(adInfo),
    AdMarkerThree,
    KsLoadManager.FullScreenVideoAdListener,
    KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    var fullScreenAd: KsFullScreenVideoAd? = null


    override fun release() {
        super.release()
        KsAdSDK.getLoadManager()?.loadFullScreenVideoAd(getScene(), this)
    }


    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdCallback?
    ) {
        val playConfig = KsVideoPlayConfig.Builder()
            .build()
        fullScreenAd?.showFullScreenVideoAd(
            activity, playConfig
        )
    }


    override fun onFullScreenVideoAdLoad(ads: List<KsFullScreenVideoAd?>?) {
        if (ads.isNullOrEmpty()) {
            onAdFailed(EmptyAdResult())
        } else {
            for (ad in ads) {
                fullScreenAd = ad
                ad?.setFullScreenVideoAdInteractionListener(this)
                break
            }
            reportLoaded(StringDecoder.decode("", ""))
        }
    }

    override fun onFullScreenVideoResult(ksFullScreenVideoAds: List<KsFullScreenVideoAd>?) {

    }

    override fun onError(code: Int, msg: String?) {
        onError2(code, msg)
    }

    override fun onPageDismiss() {

    }

    override fun onVideoPlayError(code: Int, extra: Int) {

    }

    override fun onSkippedVideo() {

    }

    override fun onVideoPlayEnd() {

    }

    override fun onVideoPlayStart() {
        reportShow(formatEcpm((fullScreenAd?.getECPM() ?: 0) * 100))
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((fullScreenAd?.getECPM() ?: 0) * 100))
    }


}
