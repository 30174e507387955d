package app.files

import kotlin.math.abs

object ClickThrottle {
    @JvmField
    var lastClickTime: Long = 0
    const val THROTTLE_MS=500L
    fun tryAcquire(): Boolean {
        val currentTime = System.currentTimeMillis()
        if ((abs(currentTime - lastClickTime) > THROTTLE_MS)) {
            lastClickTime = currentTime
            return true
        }
        return false
    }
    fun tryAcquireOnce():Boolean{
        val currentTime = System.currentTimeMillis()
        if ((abs(currentTime - lastClickTime) < THROTTLE_MS)) {
            return false
        }
        lastClickTime = currentTime
        return true
    }
}
