package ads.gdt

import ad.cache.AdDisplay
import ad.cache.AdInfo
import ad.cache.AdLoaderBase
import android.content.Context
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class GdtAdProvider : AdLoaderBase() {

  override fun onLoadAd(context: Context) {
    if (!platformName.isNullOrEmpty()) {
      GDTAdSdk.init(context, platformName)
      GlobalSetting.setPersonalizedState(1)
    }
  }

  override fun getPlatformId(): Int = 2

  override fun createAdType600(adInfo: AdInfo): AdDisplay {
    return BannerAd(adInfo)
  }

  /** NativeExpressAd 变形信息流 */
  override fun createAdType300(adInfo: AdInfo): AdDisplay {
    return GdtNativeExpressAd(adInfo)
  }

  override fun createAdType700(adInfo: AdInfo): AdDisplay {
    return GdtNativeUnifiedAd(adInfo)
  }

  override fun createAdType500(adInfo: AdInfo): AdDisplay {
    return FullScreenAd(adInfo)
  }

  override fun createAdType800(adInfo: AdInfo): AdDisplay {
    return FullScreenAd(adInfo)
  }

  override fun createAdType200(adInfo: AdInfo): AdDisplay {
    return InterstitialAd(adInfo)
  }

  override fun createAdType400(adInfo: AdInfo): AdDisplay {
    return RewardVideoAd(adInfo)
  }

  override fun createAdType100(adInfo: AdInfo): AdDisplay {
    return SplashAd(adInfo)
  }
}
