package EcccE925cc2

import app.ads.loader.AdLoadCallback
import ad.cache.AdDisplay
import AdTracker2.Logger as AdLogger
import app.files.AdEventTracker

class AdShowListener(
    private val fragment: CoinFragment,
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        fragment.notifyHostCancel()
        val activity = fragment.requireActivity()
        val binding = fragment.bindingOf()
        adFlyweight.show(
            activity,
            binding.layout,
            AdEventListenerImpl(fragment),
        )
    }

    override fun onAdFailed() {
        AdLogger.log("", "", AdEventTracker.tag)
        fragment.notifyHostCancel()
    }
}
