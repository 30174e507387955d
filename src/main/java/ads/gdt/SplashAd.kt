package ads.gdt

import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdMarkerTwo
import ad.splash.SplashConfigParser
import adbase.AdAppContext
import android.app.Activity
import android.view.ViewGroup
import app.ads.util.StringDecoder
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import ad.cache.AdBase

class SplashAd(adInfo: AdInfo) : AdBase(
    adInfo
), AdMarkerTwo, SplashADListener {

    var splashAd: SplashAD? = null
    val config = SplashConfigParser.parse(adInfo.splashParams)

    init {
        splashAd = SplashAD(
            AdAppContext.getContext(),
            adInfo.posId,
            this,
            config?.timeout ?: 5000
        )
    }

    override fun release() {
        super.release()
        splashAd?.fetchAdOnly()
    }

    override fun performShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdEventListener?
    ) {
        splashAd?.showAd(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun onADExposure() {
    }

    override fun onADPresent() {
        if (splashAd != null) {
            reportExpose()
        }
    }

    override fun onADClicked() {
        if (splashAd != null) {
            reportClick()
        }
    }

    // Countdown reaching zero is treated as the splash being closed
    override fun onADTick(millisUntilFinished: Long) {
        if (millisUntilFinished == 0L) {
            notifyClosed()
        }
    }

    override fun onADDismissed() {
        notifyClosed()
    }

    override fun onNoAD(error: com.qq.e.comm.util.AdError?) {
        when (state) {
            3 -> {
                onRenderError(error?.errorCode, error?.errorMsg)
            }
            else -> {
                onError2(error?.errorCode, error?.errorMsg)
            }
        }
    }

    override fun onADLoaded(p0: Long) {
        reportLoaded(StringDecoder.decode("", ""))
        GatherEntry.gather(splashAd)
    }
}
