package adbase

import AdTracker2.Logger
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ads.util.StringDecoder

abstract class BaseAdLoader {
    private var prepared = false
    private var started = false

    fun start(context: Context) {
        if (!prepared) {
            val start = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post {
                onInit(context)
            }
            Logger.d(
                getTag() + StringDecoder.decode(
                    "",
                    ""
                ) + (SystemClock.elapsedRealtime() - start) + StringDecoder.decode(
                    "",
                    ""
                )
            )
            prepared = true
        }
        if (!started && isAdEnabled()) {
            val start = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post {
                onStart(context)
            }
            Logger.d(
                getTag() + StringDecoder.decode(
                    "",
                    ""
                ) + (SystemClock.elapsedRealtime() - start) + StringDecoder.decode(
                    "",
                    ""
                )
            )
            started = true
        }
    }

    protected open fun onInit(context: Context) {

    }

    protected abstract fun onStart(context: Context)

    protected fun isAdEnabled(): Boolean {
        return AdAppContext.getConfigOrDefault().strategy.enabled
    }

    protected fun getPlacementId(): String? {
        return ConfigManager.getInstance().getPlatformStrategy(getAdType())
    }

    protected abstract fun getAdType(): Int

    abstract fun getTag(): String

    fun isStarted(): Boolean {
        return started
    }

    fun isPrepared(): Boolean {
        return prepared
    }
}
