package EcccE925cc2

import withdraw.WithdrawFragment as CoinFragment
import app.ads.loader.AdLoadCallback
import ad.cache.AdDisplay
import AdTracker2.Logger as AdLogger
import app.files.AdEventTracker

class AdShowListener(
    private val fragment: CoinFragment,
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        fragment.closeAd()
        val activity = fragment.requireActivity()
        val binding = fragment.binding
        adFlyweight.show(
            activity,
            binding.adContainer,
            AdEventListenerImpl(fragment),
        )
    }

    override fun onAdFailed() {
        AdLogger.log("", "", AdEventTracker.tag)
        fragment.closeAd()
    }
}
