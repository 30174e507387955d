package ad.loading

import ad.cache.AdDisplay
import kotlinx.coroutines.delay
import app.base.ActivityTracker

suspend fun PromoDialog.showAd(adDisplay: AdDisplay) {
    delay(1000L)

    val activity =
        ActivityTracker.getInstance().currentActivity ?: return
    val containerView = PromoDialog.bindingOf(this).adContainer

    adDisplay.show2(
        activity,
        containerView,
        ShowAdListener(
            promoDialog = this,
            activity = activity,
        )
    )
}
