package ad.cache

import ad.cache.AdError2

open class LoggingAdListener : AdEventListener {

    override fun onAdShown() {
    }

    override fun onAdClosed() {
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
    }

}
