package EcccE925cc2

import withdraw.WithdrawFragment as CoinFragment
import ad.cache.AdError2 as AdError
import ad.cache.AdRequestInfo
import ad.cache.AdEventListener
import eventbus.EventBinder
import eventbus.EventBinder as Registry
import app.reward.coin.RewardHelper as Tracker
import EcccE925cc2.RewardAdShownEvent as AdRewardEvent
import AdTracker2.Logger as AdLogger
import eventbus.EventBinder as EventPoster
import app.ads.util.StringDecoder
import app.files.AdEventTracker

class AdEventListenerImpl(
    private val fragment: CoinFragment,
) : AdEventListener {

    override fun onAdShown() {
        /* no-op */
    }

    override fun onAdClicked() {
        /* no-op */
    }

    override fun onAdFailed(adError: AdError) {
        AdLogger.log("", "", AdEventTracker.tag)
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        fragment.closeAd()
        fragment.showToast(
            StringDecoder.decode("", "")
        )

        Tracker.track(
            StringDecoder.decode("", ""),
            AdRequestInfo(uuid, slotId, platformId, adId, price, adActivityTime)
        )
        // Hand the reward event to the event binder under its class name.
        val event = AdRewardEvent()
        val binder = Registry.get(EventBinder::class.java)
        val name = AdRewardEvent::class.java.name
        EventPoster.post(
            "",
            "",
            name,
            binder,
            name,
            event,
            0L,
        )
    }
}
