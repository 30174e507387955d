package D7e544Deeee

import adbase.parseDouble

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerThree

import app.ads.util.StringDecoder

import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import java.text.DecimalFormat
import D7e544Deeee.PangleAdBase as AdSdk

/**
 * Wrapper for FullScreen Video Ads
 */
class FullScreenVideoAdWrapper(adInfo: AdInfo) : AdSdk(adInfo), AdMarkerThree,
    TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    @JvmField
    var fullScreenVideoAd: TTFullScreenVideoAd? = null

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(AdCodeIds.codeId)
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
    }

    override fun loadAd() {
        ttAdNative().loadFullScreenVideoAd(createAdSlot(), this)
    }

    override fun onError(code: Int, message: String) {
        notifyError(code, message)
    }

    override fun onFullScreenVideoAdLoad(fullScreenVideoAd: TTFullScreenVideoAd) {
        // 缓存回调处理
    }

    /**
     * 缓存成功
     */
    override fun onFullScreenVideoCached(videoAd: TTFullScreenVideoAd) {
        fullScreenVideoAd = videoAd
        reportCached(
            GatherEntry.gatherTTValue(videoAd),
            GatherEntry.gather(videoAd)
        )
    }

    override fun onVideoComplete() {}

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        // 在获取到广告后展示
        fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(this)
        fullScreenVideoAd?.showFullScreenVideoAd(activity)
    }

    @Deprecated("Deprecated in Java")
    override fun onFullScreenVideoCached() {}


    /**
     * 广告关闭回调
     */
    override fun onAdClose() {
        reportClose()
    }


    /**
     * 广告曝光回调
     */
    override fun onAdShow() {
        fullScreenVideoAd?.let { ad ->
            reportShown(
                ad.mediationManager?.showEcpm?.sdkName.mapSdkNameToId(),
                ad.mediationManager?.showEcpm?.slotId, DecimalFormat(
                    StringDecoder.decode("", "")
                ).format(((ad.mediationManager?.showEcpm?.ecpm?.parseDouble() ?: 0.0) * 100))
            )
        }
        reportShowEcpm(fullScreenVideoAd?.mediationManager?.showEcpm)
    }


    /**
     * 广告点击回调
     */
    override fun onAdVideoBarClick() {
        fullScreenVideoAd?.let { ad ->
            reportClick(
                ad.mediationManager?.showEcpm?.sdkName.mapSdkNameToId(),
                ad.mediationManager?.showEcpm?.slotId,
                DecimalFormat(
                    StringDecoder.decode("", "")
                ).format((ad.mediationManager?.showEcpm?.ecpm?.parseDouble() ?: 0.0) * 100)
            )
        }
    }

    /**
     * 广告播放完成/跳过回调
     */
    override fun onSkippedVideo() {

    }

    override fun destroy() {
        super.destroy()
        fullScreenVideoAd?.mediationManager?.destroy()
        fullScreenVideoAd = null
    }

}
