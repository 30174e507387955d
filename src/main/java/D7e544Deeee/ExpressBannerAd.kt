package D7e544Deeee

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerOne
import ad.cache.EmptyAdResult
import adbase.toDoubleOrZero
import app.ads.util.StringDecoder
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import java.text.DecimalFormat
import D7e544Deeee.PangleAdBase as AdBase

internal class ExpressBannerAd(adInfo: AdInfo) : AdBase(adInfo), TTAdNative.NativeExpressAdListener, AdMarkerOne, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {

    @JvmField
    var gatherInfo: Map<*, *>? = null
    @JvmField
    var gatherTtValue: Map<*, *>? = null
    @JvmField
    var expressAd: TTNativeExpressAd? = null

    override fun showInto(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
        val expressAdView = expressAd?.expressAdView
        if (expressAdView?.parent != null) {
            (expressAdView.parent as ViewGroup).removeView(expressAdView)
        }
        expressAd?.setDislikeCallback(activity, this)
        parentView.addView(expressAdView)
    }

    override fun createAdSlot(): AdSlot = AdSlot.Builder()
        .setCodeId(AdSlotConfig.codeId)
        .setExpressViewAcceptedSize(AdSlotConfig.expressWidth, 0f)
        .setAdCount(1)
        .setMediationAdSlot(MediationAdSlot.Builder()
            .setVolume(0.7f)
            .setBidNotify(true)
            .setExtraObject(StringDecoder.decode("", ""), VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build()
            )
            .setExtraObject(StringDecoder.decode("", ""), RequestParameters.Builder()
                .downloadAppConfirmPolicy(2)
                .build())
            .setExtraObject(StringDecoder.decode("", ""), true)
            .setExtraObject(StringDecoder.decode("", ""), 1000)
            .setExtraObject(StringDecoder.decode("", ""), 2000)
            .setExtraObject(StringDecoder.decode("", ""), DownAPPConfirmPolicy.NOConfirm)
            .build())
        .build()

    override fun loadAd() {
        ttAdNative().loadBannerExpressAd(createAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        expressAd?.destroy()
        expressAd = null
    }

    override fun onAdClicked(view: View, type: Int) {
        expressAd?.let {
            reportClick(it.mediationManager?.showEcpm?.sdkName.sdkId(),
                it.mediationManager?.showEcpm?.slotId,
                DecimalFormat(StringDecoder.decode("", "")).format((it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100))
        }
    }

    override fun onAdShow(view: View, type: Int) {
        expressAd?.let {
            reportShow(it.mediationManager?.showEcpm?.sdkName.sdkId(),
                it.mediationManager?.showEcpm?.slotId,
                DecimalFormat(StringDecoder.decode("", "")).format((it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100))
        }
        reportEcpm(expressAd?.mediationManager?.showEcpm)
    }

    override fun onCancel() {
    }

    override fun onError(code: Int, message: String) {
        onError2(code, message)
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (ads.isNullOrEmpty()) onAdFailed(EmptyAdResult()) else {
            // Only the first returned ad is kept.
            for (ad in ads) {
                gatherInfo = GatherEntry.gather(ad)
                gatherTtValue = GatherEntry.gatherTTValue(ad)
                expressAd = ad
                ad.setExpressInteractionListener(this)
                ad.render()
                return
            }
        }
    }

    override fun onRenderFail(view: View?, message: String?, code: Int) {
        onError2(code, message)
    }

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        reportRender(gatherTtValue, gatherInfo)
    }

    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        dismiss()
    }

    override fun onShow() {
    }
}
