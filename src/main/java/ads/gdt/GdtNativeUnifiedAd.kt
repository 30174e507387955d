package ads.gdt

import adbase.AdAppContext
import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo
import adconfig.AdConfigLoader
import ad.cache.EmptyAdResult
import android.app.Activity
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import ads.nativead.NativeAdFactory

class GdtNativeUnifiedAd(adInfo: AdInfo) : GdtBaseAd(adInfo), AdMarkerTwo,
  NativeADUnifiedListener, NativeADEventListener {
  var unifiedAd: NativeUnifiedAD? = null

  var nativeData: NativeUnifiedADData? = null

  init {
    unifiedAd = NativeUnifiedAD(AdAppContext.context, adInfo.unitId, this)
  }

  override fun release() {
    super.release()
    unifiedAd?.loadData(1)
  }

  override fun performShow(
    activity: Activity, parentView:
    ViewGroup, flyweightShowCallback: AdEventListener?
  ) {
    val config = AdConfigLoader.load(GdtConfig.nativeUnified)
    val nativeAd = NativeAdFactory.create(config?.posId, nativeData!!)
        ?: return onRenderError(null, config?.posId)
    parentView.addView(
        nativeAd.createView(activity),
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    )
  }

  override fun destroy() {
    super.destroy()
    nativeData?.destroy()
    unifiedAd = null
  }

  override fun onADClicked() {
    this@GdtNativeUnifiedAd.reportClick()
  }

  override fun onADError(error: AdError?) {
    this@GdtNativeUnifiedAd.onError2(error?.errorCode, error?.errorMsg)
  }

  override fun onADExposed() {
    this@GdtNativeUnifiedAd.reportExposure()
  }

  override fun onADStatusChanged() {
  }

  override fun onActivityResume() {
    nativeData?.resume()
  }

  override fun onADLoaded(adList: MutableList<NativeUnifiedADData>?) {
    if (adList.isNullOrEmpty()) {
      onAdFailed(EmptyAdResult())
    } else {
      nativeData = adList[0]
      nativeData?.setNativeAdEventListener(this)
      reportLoaded(
          StringDecoder.decode("", ""),
          GatherEntry.gather(nativeData)
      )
    }
  }

  override fun onNoAD(error: AdError?) {
    this@GdtNativeUnifiedAd.onError2(error?.errorCode, error?.errorMsg)
  }
}
