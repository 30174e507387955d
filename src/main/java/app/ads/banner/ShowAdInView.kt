package app.ads.banner

import android.view.ViewGroup
import app.ads.flyweight.AdFlyweight

suspend fun BannerFragment.showAdInView(adFlyweight: AdFlyweight) {
    val host = requireActivity()
    adFlyweight.show(host, binding.root as ViewGroup, null)
}
