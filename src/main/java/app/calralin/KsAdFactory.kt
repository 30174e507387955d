package app.calralin

import ad.cache.AdDisplay
import ad.cache.AdInfo
import ad.cache.AdLoaderBase
import adbase.AdAppContext
import android.content.Context
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

class KsAdFactory : AdLoaderBase() {


    override fun createAdType600(adInfo: AdInfo): AdDisplay {
        return KsFeedAdWrapper(
            adInfo
        )
    }


    override fun createFeedAd(adInfo: AdInfo): AdDisplay {
        return KsFeedAdWrapper(
            adInfo
        )
    }

    override fun createAdType700(adInfo: AdInfo): AdDisplay {
        return KsFeedAdWrapper(
            adInfo
        )
    }

    override fun createFullScreenVideoAd(adInfo: AdInfo): AdDisplay {
        return KsFullScreenVideoAdWrapper(adInfo)
    }

    override fun createAdType800(adInfo: AdInfo): AdDisplay {
        return KsFullScreenVideoAdWrapper(adInfo)
    }

    override fun createAdType200(adInfo: AdInfo): AdDisplay {
        return KsAdType200(adInfo)
    }

    override fun createAdType400(adInfo: AdInfo): AdDisplay {
        return KsAdType400(adInfo)
    }

    override fun createAdType100(adInfo: AdInfo): AdDisplay {
        return KsAdType100(adInfo)
    }

    override fun getPlatformId(): Int {
        return 5
    }

    override fun onLoadAd(context: Context) {
        val appId = getPlatformName()
        if (!appId.isNullOrEmpty()) {
            KsAdSDK.init(
                context,
                SdkConfig.Builder().appId(getPlatformName())
                    .debug(AdAppContext.get().debug)
                    .build()
            )
        }
    }
}
