package ads.gdt

import ad.cache.AdBase
import ad.cache.AdInfo

abstract class GdtBaseAd(adInfo: AdInfo) : AdBase(adInfo) {
    /** This ad's own parameters (JSON), as the native ad reads them (`GdtConfig.nativeUnified`). */
    protected val GdtConfig: GdtBaseAd
        get() = this

    val nativeUnified: String
        get() = adInfo.extra
}
