package D7e544Deeee

import adbase.AdAppContext as AppConfig
import adbase.parseDouble
import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo
import ad.cache.EmptyAdResult
import app.ads.util.StringDecoder
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import java.text.DecimalFormat
import D7e544Deeee.PangleAdBase as AdBase

class NordeTraAd constructor(adInfo: AdInfo) :
    AdBase(adInfo), AdMarkerTwo, TTAdNative.FeedAdListener,TTAdDislike.DislikeInteractionCallback {
    private var feedAd: TTFeedAd? = null
    private var gatherInfo: Map<*, *>? = null
    private var ttValueInfo: Map<*, *>? = null

    override fun performShow(activity: Activity,parentView: ViewGroup,flyweightShowCallback: AdEventListener?) {
        val adView = feedAd?.adView
        if (adView?.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        parentView.addView(adView)
    }

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(SlotConfig.codeId)
            .setExpressViewAcceptedSize(SlotConfig.expressWidth, 0f)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(StringDecoder.decode("", ""), VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build()
                    )
                    .setExtraObject(StringDecoder.decode("", ""), RequestParameters.Builder()
                        .downloadAppConfirmPolicy(2)
                        .build()
                    )
                    .setExtraObject(StringDecoder.decode("", ""), true)
                    .setExtraObject(StringDecoder.decode("", ""), 1000)
                    .setExtraObject(StringDecoder.decode("", ""), 2000)
                    .setExtraObject(StringDecoder.decode("", ""), DownAPPConfirmPolicy.NOConfirm)
                    .build()
            ).build()
    }

    override fun loadAd() {
        ttAdNative.loadFeedAd(createAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        feedAd?.destroy()
        feedAd = null
    }

    /**
     * dislike 点击回调
     */
    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        notifyDismissed()
    }

    override fun onCancel() {

    }

    override fun onShow() {

    }

    override fun onError(code: Int, message: String) {
        onError2(code,message)
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        if (ads.isNullOrEmpty()) {
            onAdFailed(EmptyAdResult())
        } else {
            ads.first().setDislikeCallback(AppConfig.getConfigOrDefault().defaultConfigLazy?.currentActivity, this)
            val ttFeedAd = ads.first()
            gatherInfo = GatherEntry.gather(ttFeedAd)
            ttValueInfo = GatherEntry.gatherTTValue(ttFeedAd)
            feedAd = ttFeedAd

            val isExpress = ttFeedAd?.mediationManager?.isExpress ?: false
            if (isExpress){
                // 模板广告：设置渲染监听后再渲染
                ttFeedAd?.setExpressRenderListener(object:MediationExpressRenderListener{
                    override fun onAdShow() {
                        feedAd?.run {
                            val sdkPlatformId = platformIdOf(mediationManager?.showEcpm?.sdkName)
                            val slotId = mediationManager?.showEcpm?.slotId
                            val format = DecimalFormat(StringDecoder.decode("", ""))
                            val ecpmFen = format.format((mediationManager?.showEcpm?.ecpm?.parseDouble()?:0.0) * 100)
                            reportEcpmShow(sdkPlatformId, slotId, ecpmFen)
                        }

                        reportShowEcpm(feedAd?.mediationManager?.showEcpm)
                    }

                    override fun onAdClick() {
                        feedAd?.run {
                            val sdkPlatformId = platformIdOf(mediationManager?.showEcpm?.sdkName)
                            val slotId = mediationManager?.showEcpm?.slotId
                            val format = DecimalFormat(StringDecoder.decode("", ""))
                            val ecpmFen = format.format((mediationManager?.showEcpm?.ecpm?.parseDouble()?:0.0) * 100)
                            reportEcpmClick(sdkPlatformId, slotId, ecpmFen)
                        }
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        onError2(code, msg)
                    }

                    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                        reportRender(ttValueInfo, gatherInfo)
                    }
                })
                ttFeedAd.render()
            }
        }

    }
}
