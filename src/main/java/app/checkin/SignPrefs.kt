package app.checkin

import app.ads.util.StringDecoder
import app.files.floorToDay
import app.model.Clock
import prefs.LocalPrefs

object SignPrefs {
    private val keyPrefix = StringDecoder.decode("",
        "")
    private val countKey = StringDecoder.decode("",
        "")
    private val timeKey = StringDecoder.decode("",
        "")
    fun markSigned() {
        val key = keyPrefix+floorToDay(Clock.now())
        LocalPrefs.get().putBoolean(key, true)
    }
    fun isSignedIn(): Boolean {
        val key = keyPrefix+floorToDay(Clock.now())
        return LocalPrefs.get().getBoolean(key, false)
    }
    fun getSignCount(): Int {
        return LocalPrefs.get().getInt(countKey,0)
    }
    fun setSignCount(count:Int) {
        LocalPrefs.get().putInt(countKey,count)
    }
    fun saveSignTime() {
        LocalPrefs.get().putLong(timeKey, floorToDay(Clock.now()))
    }
    // A stored time of 0 means no sign-in was recorded yet
    fun isSignedThisHour(): Boolean {
        val ts = LocalPrefs.get().getLong(timeKey, 0)
        return ts != 0L && ts == floorToDay(Clock.now())
    }
}
