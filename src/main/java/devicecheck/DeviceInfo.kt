package devicecheck

import android.os.SystemClock

object DeviceInfo {

    val DeviceChecker: DeviceChecker get() = devicecheck.DeviceChecker

    /**
     * Wall clock minus time since boot, computed once, so later clock changes do not move it.
     */
    private val bootTime by lazy { System.currentTimeMillis() - SystemClock.elapsedRealtime() }

    /** When the device booted (ms), taken once a process. */
    fun bootTime(): Long = bootTime
}
