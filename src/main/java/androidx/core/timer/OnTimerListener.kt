package androidx.core.timer

/** Callbacks of an [Interval] set through [Interval.setOnTimerListener]. */
interface OnTimerListener {
    /**
     * Gets (end - count) × period ms, which is 0 on the last tick.
     */
    fun onTick(millisUntilFinished: Long)

    fun onCancel()

    fun onFinish()
}
