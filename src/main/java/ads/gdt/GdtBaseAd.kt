package ads.gdt

import adcore.AdBase
import adcore.AdInfo

abstract class GdtBaseAd(adInfo: AdInfo) : AdBase(adInfo)
