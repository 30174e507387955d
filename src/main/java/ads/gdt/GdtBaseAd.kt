package ads.gdt

import ad.cache.AdBase
import ad.cache.AdInfo

abstract class GdtBaseAd(adInfo: AdInfo) : AdBase(adInfo)
