/*
 * Runs a Kuaishou reward video. release() asks the SDK for one, and onRewardVideoAdLoad keeps the
 * first ad of the list and registers this object for its play events. performShow then plays the
 * ad over the activity. Show, click, error and dismiss events go to the shared base's reporting,
 * and the network's reward verification is forwarded to the callback set through
 * setRewardVerifyCallback.
 */
package app.calralin

import ad.cache.AdEventListener as AdCallback
import ad.cache.AdInfo
import ad.cache.EmptyAdResult
import ad.cache.RewardVerifiable
import ad.cache.RewardVerifyCallback
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig

/** Kuaishou reward video (ad type 400): the network's verified reward goes to the [RewardVerifyCallback]. */
class KsAdType400(adInfo: AdInfo) :
    KsAdBase(adInfo),
    RewardVerifiable,
    KsLoadManager.RewardVideoAdListener,
    KsRewardVideoAd.RewardAdInteractionListener {

    var rewardVideoAd: KsRewardVideoAd? = null
    /**
     * Must be set before playback reaches verification; if it is still null then, onRewardVerify
     * drops the reward.
     */
    var rewardCallback: RewardVerifyCallback? = null

    override fun release() {
        super.release()
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(getScene(), this)
    }

    /**
     * Only one callback is held, so a later call replaces the earlier one.
     */
    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardCallback = onRewardVerifyCallback
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdCallback?
    ) {
        val playConfig = KsVideoPlayConfig.Builder()
            .build()
        // Does nothing while no video has loaded.
        rewardVideoAd?.showRewardVideoAd(
            activity, playConfig
        )
    }

    override fun onRewardVideoAdLoad(ads: List<KsRewardVideoAd?>?) {
        // A null or empty list counts as a failed load.
        if (ads.isNullOrEmpty()) {
            onAdFailed(EmptyAdResult())
        } else {
            // Only the first element is used. A null first element leaves nothing to show and
            // reports an ECPM of 0.
            for (ad in ads) {
                rewardVideoAd = ad
                ad?.setRewardAdInteractionListener(this)
                break
            }
            // The ECPM is multiplied by 100 before formatting, so 12 becomes 1200.
            reportLoaded(formatEcpm((rewardVideoAd?.getECPM() ?: 0) * 100))
        }
    }

    override fun onRewardVideoResult(ads: List<KsRewardVideoAd>?) {

    }

    override fun onError(code: Int, msg: String?) {
        onError2(code, msg)
    }

    override fun onVideoPlayStart() {
        // The show is reported when playback starts, priced from the kept ad's ECPM.
        reportShow(formatEcpm((rewardVideoAd?.getECPM() ?: 0) * 100))
    }

    override fun onRewardVerify() {
        rewardCallback?.onRewardVerified()
    }

    override fun onVideoPlayEnd() {

    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        // The integer extra code is passed on as text.
        onRenderError(code, extra.toString())
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((rewardVideoAd?.getECPM() ?: 0) * 100))
    }

    override fun onPageDismiss() {
        notifyClosed()
    }

}
