package ad.cache

import ad.cache.AdError2
import app.ads.util.StringDecoder

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup

/**
 * 表示广告加载失败的 AdDisplay。
 */
class AdErrorDisplay(private val adError: AdError2) : AdDisplay {
    private val createdAt: Long = SystemClock.elapsedRealtime()
    override fun getCreatedAtMillis(): Long {
        return createdAt
    }

    override fun release() {
    }

    override fun getPlatformId(): Int {
        return 5
    }

    override fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdEventListener?) {
    }

    fun getAdError(): AdError2 {
        return adError
    }

    fun getCreatedAt(): Long {
        return createdAt
    }

    override fun destroy() {
    }

    override fun toString(): String {
        return StringDecoder.decode(
            "",
            ""
        ) +
                adError.errorCode +
                StringDecoder.decode(
                    "",
                    ""
                ) +
                adError.message
    }

}
