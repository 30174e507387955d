package app.ads.loader

import ad.cache.AdDisplay

interface AdLoadCallback {

    fun onAdLoaded(adFlyweight: AdDisplay)
    fun onAdFailed()
}
