package app.model

import java.util.Locale

/** The app's one clock: the time now, in the forms its callers read it. */
object Clock {

    /**
     * Epoch milliseconds from the wall clock; the three names below give this same value.
     */
    fun now(): Long = System.currentTimeMillis()

    fun nowMillis(): Long = now()

    fun currentTimeMillis(): Long = now()

    fun currentTime(): Long = now()

    /** Seconds as `mm:ss`. */
    fun format(seconds: Int): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
