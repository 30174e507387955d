package ads

import app.ads.util.StringDecoder
import prefs.LocalPrefs

object ShowCounter {

    @JvmField
    val countKey = StringDecoder.decode("",
        "")

    var count = LocalPrefs.getInstance().getInt(countKey, 0)
        private set

    fun incrementCount() {
        count++
        LocalPrefs.getInstance().putInt(countKey, count)
    }

}
