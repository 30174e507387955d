package app.ads.banner

import android.view.ViewGroup
import ad.cache.AdDisplay as AdFlyweight

suspend fun BannerFragment.showAdInView(adFlyweight: AdFlyweight) {
    val host = requireActivity()
    adFlyweight.show(host, binding.root as ViewGroup, null)
}
