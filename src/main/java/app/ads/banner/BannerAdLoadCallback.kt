package app.ads.banner

import androidx.lifecycle.lifecycleScope
import ad.cache.AdDisplay as AdFlyweight
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager

class BannerAdLoadCallback(private val fragment: BannerFragment) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        AdManager.getInstance().trackLoad(1020)
        fragment.lifecycleScope.launchWhenResumed {
            fragment.showAdInView(adFlyweight)
        }
    }
    override fun onAdFailed() {}
}
