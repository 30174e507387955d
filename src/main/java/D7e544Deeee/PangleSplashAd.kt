package D7e544Deeee

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo as AdLoadable
import app.ads.util.StringDecoder
import AdTracker2.Logger
import adbase.AdAppContext
import adbase.parseDouble

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import java.text.DecimalFormat
import D7e544Deeee.PangleAdBase as AdSdk

class PangleSplashAd(adInfo: AdInfo) : AdSdk(adInfo), AdLoadable, TTAdNative.CSJSplashAdListener,
    CSJSplashAd.SplashAdListener {

    @JvmField
    var splashAd: CSJSplashAd? = null
    @JvmField
    var splashView: View? = null
    override fun performShow(
        activity: Activity, parentView: ViewGroup, callback: AdEventListener?
    ) {
        splashAd?.setSplashAdListener(this)
        splashView?.let { view ->
            (view.parent as ViewGroup?)?.removeView(splashView)
        }
        val adSplashView = splashAd?.splashView
        val parent = splashAd?.splashView?.parent
        if (parent != parentView && adSplashView != null) {
            (parent as? ViewGroup)?.removeView(adSplashView)
            parentView.addView(adSplashView)
        }
    }

    override fun buildAdSlot(): AdSlot {
        val width = if (AdSizeConfig.width == 0) AdAppContext.getScreenWidth() else AdSizeConfig.width
        val height = if (AdSizeConfig.height == 0) AdAppContext.getScreenHeight() else AdSizeConfig.height
        return AdSlot.Builder().setCodeId(AdSizeConfig.codeId).setImageAcceptedSize(width, height)
            .setMediationAdSlot(MediationAdSlot.Builder().setBidNotify(true).build()).build()
    }

    override fun load() {
        val adNative = getAdNative()
        adNative.loadSplashAd(buildAdSlot(), this, 30000)
    }

    override fun destroy() {
        super.destroy()
        splashAd?.mediationManager?.destroy()
        splashAd = null
    }

    override fun onSplashAdClose(ad: CSJSplashAd?, i: Int) = notifyClosed()

    override fun onSplashAdClick(p0: CSJSplashAd?) {
        splashAd?.let { ad ->
            val sdkId = sdkNameToId(ad.mediationManager?.showEcpm?.sdkName)
            val pid = ad.mediationManager?.showEcpm?.slotId
            val df = DecimalFormat(
                StringDecoder.decode("", "")
            )
            val raw = ad.mediationManager?.showEcpm?.ecpm?.let { parseDouble(it) } ?: 0.0
            reportClick(
                sdkId, pid, df.format(raw * 100)
            )
        }
        load()
    }

    override fun onSplashAdShow(ad: CSJSplashAd?) {
        Log.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") +
                ad?.mediationManager?.showEcpm?.ecpm
        )
        splashAd?.let { current ->
            val sdkId = sdkNameToId(current.mediationManager?.showEcpm?.sdkName)
            val pid = current.mediationManager?.showEcpm?.slotId
            val nf = DecimalFormat(
                StringDecoder.decode("", "")
            )
            val ecpm = current.mediationManager?.showEcpm?.ecpm?.let { parseDouble(it) } ?: 0.0
            val ecpmText = nf.format(ecpm * 100)
            reportShow(sdkId, pid, ecpmText)
        }
        reportShowEcpm(ad?.mediationManager?.showEcpm)
    }

    override fun onSplashLoadFail(csjAdError: CSJAdError) =
        if (splashAd == null) onError2(csjAdError.code, csjAdError.msg) else Unit

    override fun onSplashRenderFail(ad: CSJSplashAd?, csjAdError: CSJAdError) =
        onError2(csjAdError.code, csjAdError.msg)

    override fun onSplashRenderSuccess(p0: CSJSplashAd?) {
        Logger.reportRendered(
            StringDecoder.decode("", "")
        ).track(
            this.toString() + StringDecoder.decode(
                "", ""
            )
        )
    }

    override fun onSplashLoadSuccess(p0: CSJSplashAd?) {
        val ad = splashAd
        if (ad == null) {
            splashAd = p0
            reportLoad(GatherEntry.gatherTTValue(p0), GatherEntry.gather(p0))
        } else {
            // A newer ad replaces the current one; its view is kept so show() can detach it.
            splashView = ad.splashView
            splashAd?.mediationManager?.destroy()
            splashAd = p0
        }
    }
}
