package app.ads.content

import AdTracker2.Logger
import adbase.AdAppContext
import adbase.ConfigManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.ads.util.StringDecoder

abstract class StartupTask {
    abstract fun getTaskKey(): Int

    var initDone: Boolean = false
        private set
    var onInitDone: Boolean = false
        private set

    fun getStrategy() = ConfigManager.getInstance().getPlatformStrategy(getTaskKey())

    fun isReady(): Boolean = initDone && onInitDone

    fun start(context: Context) {
        if (!initDone) {
            if(shouldPostToMain()) {
                Handler(Looper.getMainLooper()).post {
                    val ms = SystemClock.elapsedRealtime()
                    attachContext(context)
                    Logger.getLogger(StringDecoder.decode("", ""))
                        .log(StringDecoder.decode("", "") + getTaskKey()
                                + StringDecoder.decode("", "")
                                + (SystemClock.elapsedRealtime() - ms)
                                + StringDecoder.decode("", ""))
                }
            } else {
                val ms = SystemClock.elapsedRealtime()
                attachContext(context)
                Logger.getLogger(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + getTaskKey()
                            + StringDecoder.decode("", "")
                            + (SystemClock.elapsedRealtime() - ms)
                            + StringDecoder.decode("", ""))
            }
            initDone = true
        }
        if (!onInitDone && AdAppContext.configOrDefault.options.enabledOnInit) {
            if(shouldPostToMain()) {
                Handler(Looper.getMainLooper()).post {
                    val ms = SystemClock.elapsedRealtime()
                    onInit(context)
                    Logger.getLogger(StringDecoder.decode("", ""))
                        .log(StringDecoder.decode("", "") + getTaskKey()
                                + StringDecoder.decode("", "")
                                + (SystemClock.elapsedRealtime() - ms)
                                + StringDecoder.decode("", ""))
                }
            } else {
                val ms = SystemClock.elapsedRealtime()
                onInit(context)
                Logger.getLogger(StringDecoder.decode("", ""))
                    .log(StringDecoder.decode("", "") + getTaskKey()
                            + StringDecoder.decode("", "")
                            + (SystemClock.elapsedRealtime() - ms)
                            + StringDecoder.decode("", ""))
            }
            onInitDone = true
        }
    }

    protected open fun attachContext(context: Context) {}

    protected abstract fun onInit(context: Context)

    protected open fun shouldPostToMain() = false
}
