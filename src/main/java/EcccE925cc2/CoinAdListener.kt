package EcccE925cc2

import withdraw.WithdrawActivity as CoinActivity
import ad.cache.AdEventListener
import ad.cache.AdError2

class CoinAdListener(
    private val showAfter: Boolean, private val activity: CoinActivity) : AdEventListener {
    override fun onAdShown() {
    }

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long,
        adActivityTime: Long, requestId: String
    ) {
        if (showAfter) {
            activity.onRewardAdReported()
        }
    }

    override fun onAdFailed(adError: AdError2) {
    }

    override fun onAdClosed() {
    }
}
