package app.reward.dialog

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import ad.cache.AdError2 as AdError
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoadCallback as AdLoadListener
import app.task.reward.TaskRecord

class AdLoadCallback(
    private val dialog: RewardDialog,
    private val taskCompletedMessage: TaskRecord,
) : AdLoadListener {
    override fun onAdLoaded(adFlyweight: AdDisplay) {
        dialog.lifecycleScope.launchWhenResumed {
            with(dialog) {
                val ctx = activity ?: return@launchWhenResumed

                adFlyweight.show2(
                    activity = ctx,
                    parentView = binding.layout,
                    flyweightShowCallback = object : AdEventListener {
                        override fun onAdShown() {}
                        override fun onAdClosed() {}
                        override fun onAdFailed(adError: AdError) {}

                        override fun onAdReported(
                            uuid: String,
                            slotId: Int,
                            platformId: Int,
                            adId: String,
                            price: Long,
                            adActivityTime: Long,
                            requestId: String,
                        ) {
                            ParamChecker.checkParams(
                                "",
                                "", uuid,
                                "",
                                "", adId,
                                "",
                                "", requestId
                            )

                            rewardCoins(taskCompletedMessage.reward)
                        }
                    },
                )
            }
        }
    }

    override fun onAdFailed() {}
}
