package ads.gdt

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerThree
import ad.cache.RenderFail as RenderFailError
import adbase.AdAppContext
import android.app.Activity
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import ad.cache.AdBase

class FullScreenAd(adInfo: AdInfo) : AdBase(
    adInfo
), AdMarkerThree, UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {

    var fullScreenAd: UnifiedInterstitialAD? = null

    init {
        fullScreenAd = UnifiedInterstitialAD(
            AdAppContext.getInstance().activityTracker?.currentActivity,
            adInfo.posId, this
        )
        fullScreenAd?.setMediaListener(this)
    }

    override fun release() {
        super.release()
        val builder = VideoOption.Builder()
        val videoOption = builder.setAutoPlayPolicy(1).setAutoPlayMuted(false)
            .setDetailPageMuted(false).build()
        fullScreenAd?.setVideoOption(videoOption)
        fullScreenAd?.loadFullScreenAD()
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        fullScreenAd?.showFullScreenAD(activity)
    }

    override fun destroy() {
        super.destroy()
        fullScreenAd?.destroy()
        fullScreenAd = null
    }

    override fun onADReceive() {
    }

    override fun onVideoCached() {
    }

    override fun onNoAD(error: com.qq.e.comm.util.AdError?) {
        onError2(error?.errorCode, error?.errorMsg)
    }

    override fun onADOpened() {
    }

    override fun onADExposure() {
        if (fullScreenAd != null) {
            reportExpose()
        }
    }

    override fun onADClicked() {
        if (fullScreenAd != null) {
            reportClick()
        }
    }

    override fun onADLeftApplication() {
    }

    override fun onADClosed() {
        notifyClosed()
    }

    override fun onRenderSuccess() {
        reportLoaded(
            StringDecoder.decode("", ""),
            GatherEntry.gather(fullScreenAd)
        )
    }

    override fun onRenderFail() {
        onAdFailed(RenderFailError())
    }

    override fun onVideoInit() {
    }

    override fun onVideoReady(p0: Long) {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoStart() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError(p0: com.qq.e.comm.util.AdError) {
    }

    override fun onVideoPageOpen() {
    }

    override fun onVideoPageClose() {
    }
}
