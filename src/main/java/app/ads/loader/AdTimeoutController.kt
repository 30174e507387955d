package app.ads.loader

import ad.cache.AdDisplay
import android.os.Handler
import android.os.Looper
import android.os.Message
import AdTracker2.Logger
import app.ads.util.StringDecoder

abstract class AdTimeoutController @JvmOverloads constructor(timeMills: Long = 7000L) :
    AdLoadCallback {
    private var expired = false
    private var cancelled = false

    private val timeoutHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!cancelled) {
                Logger.announce(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                onTimeout()
            }
            expired = true
        }
    }

    init {
        timeoutHandler.sendEmptyMessageDelayed(1, timeMills)
    }

    private fun cancelTimeout() {
        cancelled = true
        timeoutHandler.removeMessages(1)
    }

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        Logger.announce(
            StringDecoder.decode(
                "",
                ""
            ) + adFlyweight
        )
        cancelTimeout()
        if (!expired) {
            onLoadSuccess(adFlyweight)
        }
    }

    override fun onAdFailed() {
        Logger.announce(
            StringDecoder.decode(
                "",
                ""
            )
        )
        cancelTimeout()
        if (!expired) {
            onTimeout()
        }
    }

    abstract fun onTimeout()
    abstract fun onLoadSuccess(adFlyweight: AdDisplay)
}
