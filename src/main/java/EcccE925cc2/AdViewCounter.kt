package EcccE925cc2

import app.ads.util.StringDecoder
import prefs.LocalPrefs
import app.model.Clock
import app.files.floorToDay
import kotlin.math.max

object AdViewCounter {

    private val adCountKeyPrefix = StringDecoder.decode(
        "",
        ""
    )

    /**
     * 获取当前看广告视频的次数
     */
    fun getAdViewCount(): Int {
        return LocalPrefs.prefs().getInt(adCountKeyPrefix + floorToDay(Clock.now()), 0)
    }

    fun setAdViewCount(adViewCount: Int) {
        LocalPrefs.prefs().putInt(adCountKeyPrefix + floorToDay(Clock.now()), adViewCount)
    }

    fun incrementAdViewCount() {
        LocalPrefs.prefs().putInt(adCountKeyPrefix + floorToDay(Clock.now()), getAdViewCount() + 1)
    }

    fun consumeAdViewCount(consumeAdSize: Int) {
        LocalPrefs.prefs().putInt(
            adCountKeyPrefix + floorToDay(Clock.now()),
            max(getAdViewCount() - consumeAdSize, 0)
        )
    }
}
