package ads

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.RewardVerifiable
import ad.cache.RewardVerifyCallback
import adbase.AdAppContext
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.b.w.core.detail.GatherEntry
import java.util.LinkedHashMap
import org.json.JSONObject
import ads.SourceTrackingAd as MediationAdSdk

internal class RewardVideoAd(
    adInfo: AdInfo,
) : MediationAdSdk(adInfo), ATRewardVideoListener, RewardVerifiable {

    private var rewardVideoAd: ATRewardVideoAd? = null

    private var verifyCallback: RewardVerifyCallback? = null

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        verifyCallback = onRewardVerifyCallback
    }

    override fun getPrice(): Int {
        return rewardVideoAd?.checkAdStatus()?.aTTopAdInfo.priceOf().toInt()
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        rewardVideoAd?.show(activity)
    }

    override fun onReward(p0: ATAdInfo) {
        verifyCallback?.onRewardVerified()
    }

    override fun release() {
        super.release()
        rewardVideoAd?.setAdSourceStatusListener(adSourceStatusListener)
        rewardVideoAd?.load()
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onRewardedVideoAdLoaded() {
        val topAdInfo = rewardVideoAd?.checkAdStatus()?.aTTopAdInfo
        logAdSourceAttempt(topAdInfo, GatherEntry.gather(rewardVideoAd), GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdFailed(error: AdError) {
        onError2(
            error.code.toIntOrNull() ?: 0,
            error.desc
        )
    }

    override fun onRewardedVideoAdPlayStart(p0: ATAdInfo) {
        reportAdSourceResult(p0, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError, p1: ATAdInfo) {
        onRenderError(
            error.code.toIntOrNull() ?: 0,
            error.desc
        )
    }

    override fun onRewardedVideoAdClosed(p0: ATAdInfo) {
        onAdClosed()
    }

    override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo) {
        reportAdSourceFilled(p0, GatherEntry.getRequestId(rewardVideoAd))
    }

    private val infoJson by lazy {
        JSONObject().apply {
            put(
                StringDecoder.decode("", ""),
                AdAppContext.getContext().packageName
            )
            put(
                StringDecoder.decode("", ""),
                uuid
            )
            put(
                StringDecoder.decode("", ""),
                adInfo.adUnitId
            )
            put(
                StringDecoder.decode("", ""),
                AdAppContext.getConfigOrDefault().clusterConfig.hash
            )
        }
    }

    private val localExtra by lazy {
        LinkedHashMap<String, Any>().apply {
            put(
                StringDecoder.decode(
                    "",
                    ""
                ),
                infoJson.toString()
            )
        }
    }

    init {
        val context: Context =
            AdAppContext.getConfigOrDefault().activityProvider?.getCurrentActivity()
                ?: AdAppContext.getContext()

        rewardVideoAd = ATRewardVideoAd(context, adInfo.adUnitId)
        rewardVideoAd?.setAdListener(this@RewardVideoAd)
        rewardVideoAd?.setLocalExtra(localExtra)
    }
}
