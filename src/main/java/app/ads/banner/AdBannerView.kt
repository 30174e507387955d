package app.ads.banner

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import ad.cache.AdError2
import tracking.AppLogger
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.files.floorToDay
import app.network.NetworkUtils as NetworkUtil
import prefs.LocalPrefs
import AdTracker2.Logger as AdTracker2

class AdBannerView : FrameLayout, AdEventListener {

    private var ad: AdDisplay? = null
    private var resumed = true
    private val handler = Handler(MessageCallback())

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun pause() {
        AdTracker2.speak(StringDecoder.decode("", ""))
        handler.removeMessages(MSG_HIDE)
        resumed = false
    }

    fun resume() {
        AdTracker2.speak(StringDecoder.decode("", ""))
        resumed = true
        handler.removeMessages(MSG_HIDE)
        updateScreenOn()
    }

    fun updateScreenOn() {
        // 条件检查：是否在线且解锁了屏幕
        if (!NetworkUtil.isOnline() || ScreenStateHelper.isLocked()) {
            // 条件不满足，不执行任何操作，直接返回
            return
        }

        // 条件满足，开始执行后续逻辑
        val showCount = LocalPrefs.prefs.getInt(SHOW_COUNT_KEY, 0)
        val lastShowTime = LocalPrefs.prefs.getLong(LAST_SHOW_TIME_KEY, 0L)

        // 个数达到上限且上次显示仍在当前小时内时，属于达到阈值状态
        if (showCount >= MAX_SHOW_COUNT && floorToDay(lastShowTime) >= floorToDay(System.currentTimeMillis())) {
            // --- 达到阈值，清除屏幕常亮 ---
            (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            // --- 未达到阈值，设置屏幕常亮 ---
            (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // 调度延迟消息，时长到达后使定时广告显示
            handler.sendEmptyMessageDelayed(MSG_HIDE, HIDE_DELAY_MILLIS)
        }
    }

    override fun onAdShown() {}

    override fun onAdClosed() {
        AppLogger.recordEvent(StringDecoder.decode("", ""))
        val lastShowCount = LocalPrefs.prefs.getInt(SHOW_COUNT_KEY, 0)
        val lastShowTime = LocalPrefs.prefs.getLong(LAST_SHOW_TIME_KEY, 0L)
        val currentTime = System.currentTimeMillis()

        // 如果上次广告显示时间在当前时间所处的“小时”之前，则本次显示是该小时内的第一次，重置计数器
        // 否则，在同一小时内，计数累加
        LocalPrefs.prefs.putInt(
            SHOW_COUNT_KEY,
            if (floorToDay(lastShowTime) < floorToDay(currentTime)) 1 else lastShowCount + 1
        )
        LocalPrefs.prefs.putLong(LAST_SHOW_TIME_KEY, currentTime)
    }

    override fun onAdFailed(adError: AdError2) {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ParamChecker.check(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )

        AppLogger.recordFinish(StringDecoder.decode("", ""))
        ad?.destroy()
        ad = null

        AdTracker2.speak(StringDecoder.decode("", ""))

        handler.removeMessages(MSG_HIDE)
        updateScreenOn()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        handler.removeMessages(MSG_HIDE)
        updateScreenOn()
        AdTracker2.speak(StringDecoder.decode("", ""))
        return super.dispatchTouchEvent(ev)
    }

    private inner class MessageCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == MSG_HIDE) {
                if (ad != null && ad?.platformId == 2) {
                    AdTracker2.speak(StringDecoder.decode("", ""))
                    ad?.show2(context as Activity, this@AdBannerView, this@AdBannerView)
                    return false
                }

                AdTracker2.speak(StringDecoder.decode("", ""))
                AppLogger.recordError(StringDecoder.decode("", ""))

                AdManager.AdManagerHolder.instance.load(1020, callback = object : AdLoadCallback {
                    override fun onAdLoaded(ad: AdDisplay) {
                        AppLogger.recordPurchase(StringDecoder.decode("", ""))

                        this@AdBannerView.ad = ad

                        AdTracker2.speak(StringDecoder.decode("", "") + resumed.toString())
                        if (!handler.hasMessages(MSG_HIDE) && resumed) {
                            AdTracker2.speak(StringDecoder.decode("", ""))
                            AppLogger.recordPurchase(StringDecoder.decode("", ""))

                            ad.show2(context as Activity, this@AdBannerView, this@AdBannerView)
                        }
                    }

                    override fun onAdFailed() {}
                })
            }
            return false
        }
    }

    companion object {
        const val MAX_SHOW_COUNT = 10
        const val HIDE_DELAY_MILLIS = 10000L
        const val MSG_HIDE = 10102

        @JvmField
        val SHOW_COUNT_KEY = StringDecoder.decode("", "")
        @JvmField
        val LAST_SHOW_TIME_KEY = StringDecoder.decode("", "")
    }
}
