package EcccE925cc2

import withdraw.WithdrawActivity as CoinTaskActivity
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import ad.cache.AdError2

class RewardAdListener(
    private val outer: CoinTaskActivity,
    private val shouldReport:Boolean):AdEventListener
{
    override fun onAdShown() {

    }

    override fun onAdClosed() {
        outer.dismissDialog()

    }

    override fun onAdFailed(adError: AdError2) {

    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ParamChecker.check(
            "", "",
            uuid,
            "", "",
            adId,
            "", "",
            requestId
        )
        if (shouldReport) {
            outer.onRewardAdReported()
        }
    }

}
