package ui.widget

import AdSdk.AdEventListener
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.ads.banner.DebugMode
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.files.floorToDay
import app.config.AppConfig
import ad.cache.AdError2 as AdError
import app.network.NetworkUtils as NetworkUtil
import prefs.LocalPrefs
import AdTracker2.Logger as AnnouncementSpeaker
import tracking.AppLogger

class BannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AdSdk.AdEventListener {
    private val refreshHandler = Handler(RefreshCallback())
    private var currentAd: AdSdk.AdDisplay? = null
    private var isRefreshEnabled = true
    var pageName: String = ""

    fun setPage(page: String = "") {
        AnnouncementSpeaker.speak(StringDecoder.decode("", ""))
        pageName = page
        isRefreshEnabled = true
        refreshHandler.removeMessages(REFRESH_WHAT)
        scheduleRefresh()
    }

    private fun scheduleRefresh() {
        if (!NetworkUtil.isConnected() || DebugMode.isEnabled()) {
            return
        }
        // 使用 LocalPrefs 读取点击次数和最后点击时间
        val clickCount = LocalPrefs.store().getInt(CLICK_COUNT_KEY, 0)
        val lastClickTime = LocalPrefs.store().getLong(LAST_CLICK_TIME_KEY, 0L)

        if (clickCount >= DAILY_LIMIT && lastClickTime.floorToDay() >= System.currentTimeMillis().floorToDay()) {
            (context as Activity).window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            (context as Activity).window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            refreshHandler.sendEmptyMessageDelayed(REFRESH_WHAT, refreshIntervalMs)
        }
    }

    fun stop() {
        AnnouncementSpeaker.speak(StringDecoder.decode("", ""))
        refreshHandler.removeMessages(REFRESH_WHAT)
        isRefreshEnabled = false
    }

    override fun onAdShown() {
        AppLogger.recordAdEvent(pageName + StringDecoder.decode("", ""))
    }

    override fun onAdClicked() {
        AppLogger.recordAdEvent(pageName + StringDecoder.decode("", ""))
        val clickCount = LocalPrefs.store().getInt(CLICK_COUNT_KEY, 0)
        val lastClickTime = LocalPrefs.store().getLong(LAST_CLICK_TIME_KEY, 0L)
        val now = System.currentTimeMillis()
        LocalPrefs.store().putInt(CLICK_COUNT_KEY, if (lastClickTime.floorToDay() >= now.floorToDay()) clickCount + 1 else 1)
        LocalPrefs.store().putLong(LAST_CLICK_TIME_KEY, now)
    }

    override fun onAdFailed(adError: AdError) {
        AppLogger.recordAdEvent(pageName + StringDecoder.decode("", ""))
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AppLogger.recordReport(pageName + StringDecoder.decode("", ""))
        currentAd?.destroy()
        currentAd = null
        AnnouncementSpeaker.speak(StringDecoder.decode("", ""))
        refreshHandler.removeMessages(REFRESH_WHAT)
        scheduleRefresh()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        refreshHandler.removeMessages(REFRESH_WHAT)
        scheduleRefresh()
        AnnouncementSpeaker.speak(StringDecoder.decode("", ""))
        return super.dispatchTouchEvent(ev)
    }

    private inner class RefreshCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what != REFRESH_WHAT) {
                return false
            }
            if (currentAd != null && currentAd?.platformId == 2) {
                AnnouncementSpeaker.speak(StringDecoder.decode("", ""))
                currentAd?.show2(context as Activity, this@BannerAdView, this@BannerAdView)
                return false
            }
            AnnouncementSpeaker.speak(StringDecoder.decode("", ""))
            AppLogger.recordRefresh(pageName + StringDecoder.decode("", ""))
            AdManager.AdManagerHolder.get().loadAd(1020, callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdSdk.AdDisplay) {
                    AppLogger.recordLoad(pageName + StringDecoder.decode("", ""))
                    currentAd = adFlyweight
                    AnnouncementSpeaker.speak(StringDecoder.decode("", "") + isRefreshEnabled)
                    if (!refreshHandler.hasMessages(REFRESH_WHAT) && isRefreshEnabled) {
                        AnnouncementSpeaker.speak(StringDecoder.decode("", ""))
                        AppLogger.recordLoad(pageName + StringDecoder.decode("", ""))
                        adFlyweight.show2(context as Activity, this@BannerAdView, this@BannerAdView)
                    }
                }

                override fun onAdFailed() {}
            })
            return false
        }
    }

    companion object {
        private const val REFRESH_WHAT = 10102
        private const val DAILY_LIMIT = 10
        private val CLICK_COUNT_KEY = StringDecoder.decode("", "")
        private val LAST_CLICK_TIME_KEY = StringDecoder.decode("", "")

        // Configured refresh interval, 20 s when none is set
        private val refreshIntervalMs: Long = AppConfig.refreshConfig()?.value ?: 20000L
    }
}
