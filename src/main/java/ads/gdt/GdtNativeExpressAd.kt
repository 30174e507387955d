package ads.gdt

import adbase.AdAppContext
import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo
import ad.cache.EmptyAdResult
import ad.cache.RenderFail
import android.app.Activity
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

class GdtNativeExpressAd(adInfo: AdInfo) : GdtBaseAd(adInfo), AdMarkerTwo,
  NativeExpressAD.NativeExpressADListener {

  var expressView: NativeExpressADView? = null

  var gatheredData: Map<*, *>? = null

  var expressAd : NativeExpressAD? = null

  init {
    expressAd = NativeExpressAD(
        AdAppContext.context,
        ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        adInfo.unitId,
        this
    ).apply {
      setVideoOption(
          VideoOption.Builder()
              .setAutoPlayPolicy(1)
              .setAutoPlayMuted(true)
              .build()
      )
    }
  }

  override fun release() {
    super.release()
    expressAd?.loadAD(1)
  }

  override fun performShow(
    activity: Activity,
    parentView: ViewGroup,
    flyweightShowCallback: AdEventListener?
  ) {
    expressView?.parent?.let { parent ->
      (parent as ViewGroup).removeView(expressView)
    }
    parentView.addView(expressView, ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ))
  }

  override fun destroy() {
    super.destroy()
    expressView?.destroy()
    expressView = null
    expressAd = null
  }

  override fun onADClicked(adView: NativeExpressADView?) {
    this@GdtNativeExpressAd.reportClick()
  }

  override fun onADClosed(adView: NativeExpressADView?) {
    this@GdtNativeExpressAd.closeAd()
  }

  override fun onADExposure(adView: NativeExpressADView?) {
    reportExposure()
  }

  override fun onADLeftApplication(adView: NativeExpressADView?) {

  }

  override fun onADLoaded(adViews: MutableList<NativeExpressADView>?) {
    if (adViews.isNullOrEmpty()) {
      onAdFailed(EmptyAdResult())
    } else {
      expressView = adViews[0]
      expressView?.render()
      gatheredData = GatherEntry.gather(expressView)
    }
  }

  override fun onNoAD(error: AdError?) {
    this.onError2(error?.errorCode, error?.errorMsg)
  }

  override fun onRenderFail(adView: NativeExpressADView?) {
    onAdFailed(RenderFail())
  }

  override fun onRenderSuccess(adView: NativeExpressADView?) {
    reportLoaded(
        StringDecoder.decode("", ""),
        gatheredData
    )
  }
}
