/*
 * Registers platform 1001 and builds its ads. onLoadAd starts TTAdSdk with this platform's app id
 * from the strategy and with the app's debug flag, and each ad type maps to its own wrapper class.
 * Types 500 and 800 both give a FullScreenVideoAdWrapper. Type 300 is not overridden, so it still
 * gives null.
 */
package ads.extra

import D7e544Deeee.ExpressBannerAd
import D7e544Deeee.FullScreenVideoAdWrapper
import D7e544Deeee.NordeTraAd
import D7e544Deeee.PangleSplashAd
import D7e544Deeee.RewardVideoAdWrapper
import ad.cache.AdDisplay
import ad.cache.AdInfo
import ad.cache.AdLoaderBase
import adbase.AdAppContext
import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/** The Pangle network with GroMore mediation (platform 1001): its SDK and its ads. */
class ExtraAdProvider : AdLoaderBase() {

    override fun getPlatformId(): Int = 1001

    override fun onLoadAd(context: Context) {
        val appId = getPlatformName()
        // With no app id in the strategy the SDK is not started, yet requestAd has already marked
        // the loader initialized, so later calls do not try again.
        if (!appId.isNullOrEmpty()) {
            TTAdSdk.init(context, TTAdConfig.Builder().appId(appId).debug(AdAppContext.debug).build())
        }
    }

    override fun createAdType100(adInfo: AdInfo): AdDisplay = PangleSplashAd(adInfo)

    override fun createAdType400(adInfo: AdInfo): AdDisplay = RewardVideoAdWrapper(adInfo)

    override fun createAdType500(adInfo: AdInfo): AdDisplay = FullScreenVideoAdWrapper(adInfo)

    override fun createAdType600(adInfo: AdInfo): AdDisplay = ExpressBannerAd(adInfo)

    override fun createAdType700(adInfo: AdInfo): AdDisplay = NordeTraAd(adInfo)

    override fun createAdType800(adInfo: AdInfo): AdDisplay = FullScreenVideoAdWrapper(adInfo)
}
