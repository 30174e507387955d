package ads

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo as ShowableAd
import adbase.AdAppContext
import ad.cache.TimeoutError as TimeoutError2
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.b.w.core.detail.GatherEntry
import java.util.HashMap
import ads.SourceTrackingAd as MediationAdSdk

internal class SplashAd(
    adInfo: AdInfo
) : MediationAdSdk(adInfo), ShowableAd, ATSplashAdListener {

    private val splashAd by lazy {
        val context: Context =
            AdAppContext.getConfigOrDefault().activityProvider?.getCurrentActivity()
                ?: AdAppContext.getContext()
        ATSplashAd(
            context, adInfo.adUnitId, this, 30000, ""
        )
    }

    override fun getPrice(): Int {
        return splashAd.checkAdStatus()?.aTTopAdInfo.priceOf().toInt()
    }

    override fun release() {
        super.release()
        splashAd.setAdSourceStatusListener(adSourceStatusListener)
        splashAd.setLocalExtra(
            HashMap<String, Any>().apply {
                put(
                    StringDecoder.decode("", ""),
                    AdDefaults.state.takeIf { it != 0 } ?: AdAppContext.getDefaultState()
                )
                put(
                    StringDecoder.decode("", ""),
                    AdDefaults.loadTimeout.takeIf { it != 0 } ?: AdAppContext.getDefaultLoadTimeout()
                )
            }
        )
        splashAd.loadAd()
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        splashAd.show(activity, parentView)
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout) {
            val topAdInfo = splashAd.checkAdStatus()?.aTTopAdInfo
            logAdSourceAttempt(topAdInfo, GatherEntry.gather(splashAd), GatherEntry.getRequestId(splashAd))
        }
    }

    override fun onNoAdError(error: AdError) {
        onError2(
            error.code.toIntOrNull() ?: 0,
            error.desc
        )
    }

    override fun onAdShow(p0: ATAdInfo) {
        reportAdSourceResult(p0, GatherEntry.getRequestId(splashAd))
    }

    override fun onAdClick(p0: ATAdInfo) {
        reportAdSourceFilled(p0, GatherEntry.getRequestId(splashAd))
    }

    override fun onAdDismiss(p0: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
        onAdClosed()
    }

    override fun onAdLoadTimeout() {
        onAdFailed(TimeoutError2())
    }
}
