package ads.gdt

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.RewardVerifiable
import ad.cache.RewardVerifyCallback
import adbase.AdAppContext
import android.app.Activity
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import ad.cache.AdBase

class RewardVideoAd(adInfo: AdInfo) : AdBase(adInfo), RewardVideoADListener,
    RewardVerifiable {

    var rewardVideoAd: RewardVideoAD? = null
    var rewardCallback: RewardVerifyCallback? = null

    init {
        rewardVideoAd = RewardVideoAD(AdAppContext.getContext(), adInfo.posId, this)
    }

    override fun release() {
        super.release()
        rewardVideoAd?.loadAD()
    }

    override fun setRewardVerifyCallback(listener: RewardVerifyCallback) {
        rewardCallback = listener
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        rewardVideoAd?.showAD(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onADLoad() {
        reportLoaded(
            StringDecoder.decode("", ""),
            GatherEntry.gather(rewardVideoAd)
        )
    }

    override fun onVideoCached() {
    }

    override fun onADShow() {
        if (rewardVideoAd != null) {
            reportExpose()
        }
    }

    override fun onADExpose() {

    }

    override fun onReward(map: Map<String, Any>) {
        rewardCallback?.onVerified()
    }

    override fun onADClick() {
        if (rewardVideoAd != null) {
            reportClick()
        }
    }

    override fun onVideoComplete() {
    }

    override fun onADClose() {
        notifyClosed()
    }

    override fun onError(error: com.qq.e.comm.util.AdError?) {
        onError2(error?.errorCode, error?.errorMsg)
    }

}
