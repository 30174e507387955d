package ads.slot

import adbase.ConfigManager
import android.os.SystemClock
import app.ads.config.AdRequest
import app.ads.util.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class  AdSlot {
    companion object {
        const val STATE_PENDING = 0
        const val STATE_LOADED = 1
        const val STATE_FAILED = 2
        const val STATE_UNKNOWN = 9999
    }

    var state = STATE_PENDING
    var request: AdRequest? = null
    private val lock = Any()
    private val callbacks = mutableListOf<SlotCallback>()
    val createdAtMillis : Long = SystemClock.elapsedRealtime()
    init {
        // Loads the config in the background, then notifies every callback queued meanwhile.
        GlobalScope.launch(Dispatchers.IO) {
            val log = AdTracker2.Logger.speaker
            log.begin(StringDecoder.decode("", ""))
                .say(StringDecoder.decode(
                    "",
                    ""))
            val startMillis = SystemClock.elapsedRealtime()
            val adReq = ConfigManager.instance.loadConfig()
            synchronized(lock) {
                request = adReq
                if (adReq != null) {
                    log.begin(StringDecoder.decode("", ""))
                        .say(StringDecoder.decode("", "")+
                            (SystemClock.elapsedRealtime() - startMillis) + StringDecoder.decode("", "") + request
                        )
                    state = Companion.STATE_LOADED
                } else {
                    log.begin(StringDecoder.decode("", ""))
                        .say(StringDecoder.decode("", "")+
                            (SystemClock.elapsedRealtime() - startMillis) + StringDecoder.decode("", "")
                        )
                    state = STATE_FAILED
                }
                for (cb in callbacks) {
                    cb.onSlotResult(request)
                }
                callbacks.clear()
            }
        }
    }

    fun addCallback(slotStrategyCallback: SlotCallback) {
        synchronized(lock) {
            if(state== STATE_PENDING) {
                callbacks.add(slotStrategyCallback)
            } else {
                slotStrategyCallback.onSlotResult(request)
            }
        }
    }
}
