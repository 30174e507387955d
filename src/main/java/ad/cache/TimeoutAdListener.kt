package ad.cache

import ad.cache.AdError2
import AdTracker2.Logger
import app.ads.util.StringDecoder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 带超时检测的 AdEventListener，默认超时 5 秒。
 *
 * 超时后回调 onFailed。
 */
abstract class TimeoutAdListener @JvmOverloads constructor(timeMills: Long = 5000) : AdEventListener {

    private val tag = StringDecoder.decode(
        "",
        ""
    )
    private var timeoutFired = false
    private var cancelled = false

    private val timeoutJob: Job = GlobalScope.launch(Dispatchers.Main, CoroutineStart.LAZY) {
        delay(timeMills)
        if (!cancelled) {
            Logger.withTag(tag).log(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            onFailed(
                AdError2(
                    errorCode = 408,
                    message = StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
        }
        timeoutFired = true
    }

    init {
        timeoutJob.start()
    }

    fun cancel() {
        cancelled = true
        if (timeoutJob.isActive) timeoutJob.cancel()
    }

    override fun onAdShown() {
        // no-op
    }

    override fun onAdClosed() {
        Logger.withTag(tag).log(
            StringDecoder.decode(
                "",
                ""
            )
        )
        cancel()
        if (!timeoutFired) {
            onTimeout()
        }
    }

    override fun onAdFailed(adError: AdError2) {
        Logger.withTag(tag).log(
            StringDecoder.decode(
                "",
                ""
            ) + adError
        )
        cancel()
        if (!timeoutFired) {
            onFailed(adError)
        }
    }

    /** 广告关闭且超时尚未触发时回调 */
    abstract fun onTimeout()

    /**
     * 失败回调：超时或 onAdFailed 时触发。
     */
    abstract fun onFailed(adError: AdError2)

}
