package app.reward.dialog

import ad.cache.AdError2 as AdError
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import app.base.ActivityTracker
import tracking.AppLogger
import app.ads.util.StringDecoder

internal class AdLoadCallbackImpl(private val rewardDialog: RewardDialog) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdDisplay) {
        AdManager.instance.reportEvent(1020)
        AppLogger.recordView(rewardDialog.screenName + StringDecoder.decode(
                "",
                ""))
        ActivityTracker.instance.currentActivity?.let { 
                activity ->
            adFlyweight.show(activity, rewardDialog.bindingOf.container, object : 
                    AdEventListener {
                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, 
                        adId: String, price: Long, adActivityTime: Long, 
                        requestId: String) {
                    ParamChecker.check("", "", uuid,
                            "", "", adId,
                            "", "",
                            requestId)
                    AppLogger.recordStart(rewardDialog.screenName + StringDecoder.decode(
                            "",
                            ""))
                }

                override fun onAdFailed(adError: AdError) {
                    // A failed display needs no handling here.
                }

                override fun onAdClosed() {
                    AppLogger.recordClose(rewardDialog.screenName + StringDecoder.decode(
                            "",
                            ""))
                }

                override fun onAdShown() {
                    // Nothing to do once the ad is on screen.
                }
            })
        }
    }

    override fun onAdFailed() {
        AdManager.instance.reportEvent(1020)
    }
}
