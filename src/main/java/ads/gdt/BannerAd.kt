package ads.gdt

import adbase.AdAppContext
import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerOne
import android.app.Activity
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

class BannerAd(adInfo: AdInfo) : GdtBaseAd(adInfo),
    AdMarkerOne, UnifiedBannerADListener {

  var bannerView: UnifiedBannerView? = null

  init {
    bannerView = UnifiedBannerView(AdAppContext.configOrDefault.activityHolder?.currentActivity, adInfo.unitId, this)
  }

  override fun release() {
    super.release()
    bannerView?.loadAD()
  }

  override fun performShow(
    activity: Activity,
    parentView: ViewGroup,
    flyweightShowCallback: AdEventListener?
  ) {
    bannerView?.parent?.let { parent ->
      (parent as ViewGroup).removeView(bannerView)
    }
    parentView.addView(bannerView, ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ))
  }

  override fun destroy() {
    super.destroy()
    bannerView?.destroy()
    bannerView = null
  }
  
  override fun onADClicked() {
    if(bannerView != null) {
      this@BannerAd.reportClick()
    }
  }

  override fun onADClosed() {
    this.closeAd()
  }

  override fun onADExposure() {
    if(bannerView != null) {
      this@BannerAd.reportExposure()
    }
  }

  override fun onADLeftApplication() {
  }

  override fun onADReceive() {
    reportLoaded(
        StringDecoder.decode("", ""),
        GatherEntry.gather(bannerView)
    )
  }

  override fun onNoAD(error: AdError?) {
    this.onError2(error?.errorCode, error?.errorMsg)
  }
}
