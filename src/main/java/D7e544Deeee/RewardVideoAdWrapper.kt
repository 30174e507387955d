package D7e544Deeee

import adbase.parseDouble

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.RewardVerifiable
import ad.cache.RewardVerifyCallback
import ad.cache.RewardVideoError
import AdTracker2.Logger as AdTracker

import app.ads.util.StringDecoder

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import java.text.DecimalFormat
import D7e544Deeee.PangleAdBase as AdSdk

class RewardVideoAdWrapper(adInfo: AdInfo) : AdSdk(adInfo),
    TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener, RewardVerifiable {

    @JvmField
    var rewardVideoAd: TTRewardVideoAd? = null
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
        ttAdNative().loadRewardVideoAd(createAdSlot(), this)
    }

    override fun onError(code: Int, message: String) {
        notifyError(code, message)
    }

    @JvmField
    var rewardVerifyCallback: RewardVerifyCallback? = null
    override fun bindRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardType: Int,
        rewardName: String?,
        rewardAmount: Int,
        userId: String?
    ) {

    }

    override fun onSkippedVideo() {}
    override fun onVideoComplete() {}
    override fun onVideoError() {
        onRenderFailed(RewardVideoError())
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        if (isRewardValid) {
            rewardVerifyCallback?.onRewardVerified()
        }
    }

    override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd
        reportCached(
            GatherEntry.gatherTTValue(rewardVideoAd),
            GatherEntry.gather(this.rewardVideoAd),
        )
    }

    override fun onRewardVideoAdLoad(rewardVideoAd: TTRewardVideoAd) {}

    override fun performShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        rewardVideoAd?.setRewardAdInteractionListener(this)
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVideoCached() {

    }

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
        rewardVideoAd?.let { ad ->
            AdTracker.tracker.reportRendered(
                StringDecoder.decode("", "")
            ).log(
                StringDecoder.decode(
                    "",
                    ""
                ) + GatherEntry.gather(rewardVideoAd)
            )
            reportShown(
                ad.mediationManager?.showEcpm?.sdkName.mapSdkNameToId(),
                ad.mediationManager?.showEcpm?.slotId, DecimalFormat(
                    StringDecoder.decode("", "")
                ).format(((ad.mediationManager?.showEcpm?.ecpm?.parseDouble() ?: 0.0) * 100))
            )
        }
        reportShowEcpm(rewardVideoAd?.mediationManager?.showEcpm)
    }


    /**
     * 广告点击回调
     */
    override fun onAdVideoBarClick() {
        rewardVideoAd?.let { ad ->
            reportClick(
                ad.mediationManager?.showEcpm?.sdkName.mapSdkNameToId(),
                ad.mediationManager?.showEcpm?.slotId,
                DecimalFormat(
                    StringDecoder.decode("", "")
                ).format((ad.mediationManager?.showEcpm?.ecpm?.parseDouble() ?: 0.0) * 100)
            )
        }
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd?.mediationManager?.destroy()
        rewardVideoAd = null
    }
}
