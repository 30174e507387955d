package androidx.core.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * A timer on the main thread that counts from 0 up to [end], one step every [period] [unit]s.
 * Every step (the first at [start]) goes to the [subscribe] blocks with the current [count];
 * the step that reaches [end] is followed by the [finish] blocks. A countdown shows `end - count`.
 */
class Interval(val end: Long, period: Long, unit: TimeUnit) {

    /** A countdown of [millisInFuture] ms that ticks every [countDownInterval] ms. */
    constructor(millisInFuture: Long, countDownInterval: Long) :
        this(millisInFuture / countDownInterval, countDownInterval, TimeUnit.MILLISECONDS)

    /**
     * FINISHED and CANCELED are left only through start(), which restarts from 0.
     */
    private enum class State { IDLE, RUNNING, PAUSED, FINISHED, CANCELED }

    /**
     * Interval(3, 1, SECONDS) ticks at 0, 1000, 2000 and 3000 ms with counts 0 to 3, then
     * finishes: that is end + 1 ticks. Interval(2500, 1000) gives end 2, dropping the remainder.
     */
    private val periodMillis = unit.toMillis(period)
    /**
     * The main looper, so every block runs on the main thread whatever thread calls start.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private var listener: OnTimerListener? = null
    private var state = State.IDLE
    private var nextTickAt = 0L
    private var pausedDelay = 0L

    var count = 0L
        private set

    /**
     * A single Runnable instance, so removeCallbacks finds the posted tick.
     */
    private val step = Runnable { tick() }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers += block
        return this
    }

    fun finish(block: Interval.(Long) -> Unit): Interval {
        finishers += block
        return this
    }

    fun setOnTimerListener(listener: OnTimerListener?) {
        this.listener = listener
    }

    /** Starts from 0; a paused timer goes on where it stopped, a running one is left alone. */
    fun start() {
        when (state) {
            State.RUNNING -> return
            State.PAUSED -> resume()
            else -> {
                count = 0
                state = State.RUNNING
                schedule(0)
            }
        }
    }

    fun pause() {
        if (state != State.RUNNING) return
        handler.removeCallbacks(step)
        // The remaining delay is kept, so resume waits only the rest of the period, not a full
        // one.
        pausedDelay = (nextTickAt - SystemClock.uptimeMillis()).coerceAtLeast(0)
        state = State.PAUSED
    }

    fun resume() {
        if (state != State.PAUSED) return
        state = State.RUNNING
        schedule(pausedDelay)
    }

    /** No more ticks and no finish. */
    fun cancel() {
        // Idle or finished timers are left as they are and get no onCancel.
        if (state != State.RUNNING && state != State.PAUSED) return
        handler.removeCallbacks(step)
        state = State.CANCELED
        listener?.onCancel()
    }

    fun release() {
        cancel()
        listener = null
        subscribers.clear()
        finishers.clear()
    }

    private fun schedule(delayMillis: Long) {
        // Based on uptime, so time spent in deep sleep does not count toward the next tick.
        nextTickAt = SystemClock.uptimeMillis() + delayMillis
        handler.postAtTime(step, nextTickAt)
    }

    private fun tick() {
        // A tick that was already queued when pause or cancel ran is dropped here.
        if (state != State.RUNNING) return
        val current = count
        subscribers.forEach { it(current) }
        listener?.onTick((end - current) * periodMillis)
        // A subscriber or onTick may pause or cancel the timer; then there is no finish and no
        // next tick.
        if (state != State.RUNNING) return
        if (current >= end) {
            state = State.FINISHED
            finishers.forEach { it(current) }
            listener?.onFinish()
        } else {
            // The next tick is timed from now, so each step's run time adds drift.
            count = current + 1
            schedule(periodMillis)
        }
    }
}

/** Runs [block] on the main thread once [seconds] have passed. */
fun setTimeOut(seconds: Long, block: () -> Unit): Interval =
    Interval(1, seconds, TimeUnit.SECONDS).finish { block() }.apply { start() }
