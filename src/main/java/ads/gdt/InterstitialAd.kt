package ads.gdt

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.CloseableAd as AdSession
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

class InterstitialAd(adInfo: AdInfo) : AdBase(
    adInfo
), AdSession, UnifiedInterstitialADListener,
UnifiedInterstitialMediaListener {

    var interstitialAd: UnifiedInterstitialAD? = null
    var extras: Map<*, *>? = null

    init {
        interstitialAd = UnifiedInterstitialAD(
            AdAppContext.getInstance().activityTracker?.currentActivity,
            adInfo.posId,
            this
        )
        interstitialAd?.setMediaListener(this)
    }

    override fun release() {
        super.release()
        val builder = VideoOption.Builder()
        val videoOption = builder.setAutoPlayPolicy(1).setAutoPlayMuted(false)
            .setDetailPageMuted(false).build()
        interstitialAd?.setVideoOption(videoOption)
        interstitialAd?.loadAD()
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        interstitialAd?.show(activity)
    }

    override fun close() {
        interstitialAd?.close()
    }

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun onADReceive() {
        extras = GatherEntry.gather(interstitialAd)
    }

    override fun onVideoCached() {
    }

    override fun onNoAD(error: com.qq.e.comm.util.AdError?) {
        onError2(error?.errorCode, error?.errorMsg)
    }

    override fun onADOpened() {
    }

    override fun onADExposure() {
        if (interstitialAd != null) {
            reportExpose()
        }
    }

    override fun onADClicked() {
        if (interstitialAd != null) {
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
            extras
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
