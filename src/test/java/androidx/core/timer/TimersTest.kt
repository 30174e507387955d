/*
 * Runs two 3-second countdowns side by side on Robolectric's main looper, an Interval and a
 * CoroutineLauncher countdown, and compares what each records as the looper clock moves. Each
 * records its first tick at start and then one per second. Interval counts down to 0 before
 * finishing, while the launcher stops at 1 and then finishes. Cancelling both after one second
 * stops further ticks and the finish.
 */
package androidx.core.timer

import android.os.Looper
import app.files.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A 3-second countdown on each timer: [Interval] (by `end - count`) and [CoroutineLauncher]. */
@RunWith(RobolectricTestRunner::class)
class TimersTest {

    private val interval = mutableListOf<String>()
    private val launcher = mutableListOf<String>()
    /**
     * Dispatchers.Main posts to the main looper, so the launcher's coroutine only moves when the
     * test idles that looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Returns the started Interval paired with the launcher's result, which
     * cancelStopsTicksAndFinish takes apart as timer and job.
     */
    private fun start() = Interval(3, 1, TimeUnit.SECONDS)
        .subscribe { interval += "${end - it}" }
        .finish { interval += "finish" }
        .apply { start() } to
        CoroutineLauncher.startCountdown(3, scope, { launcher += "$it" }, { launcher += "finish" })

    /**
     * Moves the looper clock forward by the given seconds and runs all work that falls due.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun ticksArriveOncePerSecond() {
        start()
        advance(1)
        assertEquals(listOf("3", "2"), interval)
        assertEquals(listOf("3", "2"), launcher)
    }

    @Test
    fun finishComesAtTheEnd() {
        start()
        advance(2)
        assertEquals(listOf("3", "2", "1"), interval)
        assertEquals(listOf("3", "2", "1"), launcher)
        advance(1)
        assertEquals(listOf("3", "2", "1", "0", "finish"), interval)
        assertEquals(listOf("3", "2", "1", "finish"), launcher)
    }

    @Test
    fun cancelStopsTicksAndFinish() {
        val (timer, job) = start()
        advance(1)
        timer.cancel()
        job.cancel()
        advance(5)
        assertEquals(listOf("3", "2"), interval)
        assertEquals(listOf("3", "2"), launcher)
    }
}
