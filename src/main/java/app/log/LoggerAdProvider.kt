package app.log

import ad.cache.AdLoaderBase
import android.content.Context
import com.baidu.mobads.sdk.api.BDAdConfig

/** The Baidu network (platform 3): starts its SDK with the app id of the strategy (the content feed needs it). */
class LoggerAdProvider : AdLoaderBase() {

    override fun getPlatformId(): Int = 3

    override fun onLoadAd(context: Context) {
        // The strategy's platform name is the Baidu app id. Without one, the SDK stays
        // uninitialised.
        val appId = getPlatformName()
        if (!appId.isNullOrEmpty()) {
            BDAdConfig.Builder().setAppsid(appId).build(context).init()
        }
    }
}
