package app.files

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Second countdowns that live in a coroutine scope: they stop, without finishing, when the
 * scope (or the returned job) is cancelled.
 */
object CoroutineLauncher {

    /**
     * Emits [initialSecond], [initialSecond] - 1, … 1, the first at once and the next ones
     * [delayMillis] apart, and completes [delayMillis] after the last one.
     */
    fun ticker(delayMillis: Duration, initialSecond: Int): Flow<Int> = flow {
        // If initialSecond is 0 or less, nothing is emitted and the flow completes at once.
        for (second in initialSecond downTo 1) {
            emit(second)
            delay(delayMillis)
        }
    }

    /** Calls [onTick] with the seconds left, once a second, then [onFinish] when none are left. */
    fun startCountdown(
        seconds: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit = {},
        onFinish: () -> Unit = {},
    ): Job = ticker(1.seconds, seconds)
        .onEach { onTick(it) }
        .onCompletion { cause -> if (cause == null) onFinish() }
        .launchIn(scope)

    fun startTimer(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        startCountdown(seconds, scope, onTick, onFinish)

    fun countdown(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, doAfter: () -> Unit): Job =
        startCountdown(seconds, scope, onTick, doAfter)

    object Main {
        fun launch(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
            startCountdown(seconds, scope, onTick, onFinish)
    }
}
