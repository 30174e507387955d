package ad.loading

import ad.cache.AdDisplay
import app.ads.loader.AdLoadCallback
import app.base.ActivityTracker

/** Shows the interstitial that follows the promo's video over the promo ([RewardLoadCallback]'s twin). */
class ReportLoadCallback(private val owner: PromoDialog) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdDisplay) {
        // With no current activity, the loaded ad is dropped and not shown later.
        val activityInstance = ActivityTracker.get().currentActivity ?: return
        adFlyweight.show2(activityInstance, PromoDialog.bindingOf(owner).root, ReportingAdListener())
    }

    /**
     * A failed load does nothing here.
     */
    override fun onAdFailed() {
    }
}
