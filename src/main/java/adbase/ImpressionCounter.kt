package adbase

import app.ads.util.StringDecoder
import prefs.LocalPrefs

object ImpressionCounter {

    @JvmField
    val dailyCountKey = StringDecoder.decode("", "")

    @JvmField
    val slotCountKey = StringDecoder.decode("", "")

    @JvmField
    val slotCountFormat = StringDecoder.decode("", "")

    @JvmField
    val platformCountFormat = StringDecoder.decode("", "")

    val dailyCount: Int
        get() {
            val now = AdAppContext.truncateToDay(System.currentTimeMillis())
            return LocalPrefs.getPrefs().getInt(
                now.toString() + dailyCountKey, 0
            )
        }

    fun getPlatformCount(platformId: Int): Int {
        val now = AdAppContext.truncateToDay(System.currentTimeMillis())
        return LocalPrefs.getPrefs().getInt(
            String.format(platformCountFormat, platformId, now), 0
        )
    }

    fun getSlotCount(platformId: Int, slot: String): Int {
        val now = AdAppContext.truncateToDay(System.currentTimeMillis())
        return LocalPrefs.getPrefs().getInt(
            String.format(slotCountFormat, platformId, now, slot), 0
        )
    }

    fun getDailySlotCount(slot: Int): Int {
        val now = AdAppContext.truncateToDay(System.currentTimeMillis())
        return LocalPrefs.getPrefs().getInt(
            now.toString() + slotCountKey + slot, 0
        )
    }

    fun incrementDailyCount() {
        val now = AdAppContext.truncateToDay(System.currentTimeMillis())
        val count = dailyCount
        LocalPrefs.getPrefs().putInt(
            now.toString() + dailyCountKey, count + 1
        )
    }

    fun incrementPlatformCount(platformId: Int) {
        val now = AdAppContext.truncateToDay(System.currentTimeMillis())
        val count = getPlatformCount(platformId)
        LocalPrefs.getPrefs().putInt(
            String.format(platformCountFormat, platformId, now),
            count + 1
        )
    }

    fun incrementSlotCount(platformId: Int, slot: String) {
        val now = AdAppContext.truncateToDay(System.currentTimeMillis())
        val count = getSlotCount(platformId, slot)
        LocalPrefs.getPrefs().putInt(
            String.format(slotCountFormat, platformId, now, slot),
            count + 1
        )
    }

    fun incrementDailySlotCount(slot: Int) {
        val now = AdAppContext.truncateToDay(System.currentTimeMillis())
        val count = getDailySlotCount(slot)
        LocalPrefs.getPrefs().putInt(
            now.toString() + slotCountKey + slot, count + 1
        )
    }
}
