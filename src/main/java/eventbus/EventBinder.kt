/*
 * Routes events through coroutine SharedFlows keyed by name. Each name has a plain flow and a
 * sticky flow; either one is created the first time a post or an observer uses that name. A post
 * runs on the bus's own main-thread scope, waits its delay, then emits to both flows. Each
 * observer collects one of the two flows inside its owner's lifecycleScope, so its subscription
 * ends when that owner is destroyed. The observe, register and bind aliases and the post-style
 * aliases forward to observeEvent and postEvent, and the companion's accessors hand out the one
 * bus it holds.
 */
package eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * App-scoped event bus. Events go under a key (usually the event class's `java.name`);
 * an observer gets them while its owner is at least in the given state, later ones wait
 * until it is again, and a sticky observer also gets the last value posted before it came.
 */
class EventBinder private constructor() {

    /**
     * SupervisorJob keeps one failing post from cancelling the others, and Main.immediate runs a
     * post at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val stickyFlows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    private fun flowOf(eventName: String, isSticky: Boolean): MutableSharedFlow<Any> =
        (if (isSticky) stickyFlows else flows).getOrPut(eventName) {
            // The unbounded extra buffer means emit never suspends, so a slow collector cannot
            // hold up a post. The sticky flow's replay of 1 is what hands the last value to an
            // observer that arrives later.
            MutableSharedFlow(replay = if (isSticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE)
        }

    fun <T> observeEvent(
        subscriber: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        eventThread: CoroutineDispatcher,
        isSticky: Boolean,
        listener: (T) -> Unit,
    ) {
        val flow = flowOf(eventName, isSticky)
        subscriber.lifecycleScope.launch {
            flow.collect { value ->
                // wait until the owner is at least minState again
                subscriber.lifecycle.withStateAtLeast(minState) {}
                // withStateAtLeast suspends until the owner reaches minState, so an event that
                // arrives while the owner is below it waits there, and later events wait in the
                // buffer. The listener then runs on eventThread.
                withContext(eventThread) {
                    // The value's type is not checked here, so the listener must expect the type
                    // that is posted under this name.
                    @Suppress("UNCHECKED_CAST")
                    listener(value as T)
                }
            }
        }
    }

    fun <T> observe(
        subscriber: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        eventThread: CoroutineDispatcher,
        isSticky: Boolean,
        listener: (T) -> Unit,
    ) = observeEvent(subscriber, eventName, minState, eventThread, isSticky, listener)

    fun <T> register(
        subscriber: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        eventThread: CoroutineDispatcher,
        isSticky: Boolean,
        listener: (T) -> Unit,
    ) = observeEvent(subscriber, eventName, minState, eventThread, isSticky, listener)

    fun <T> bind(
        subscriber: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        eventThread: CoroutineDispatcher,
        isSticky: Boolean,
        listener: (T) -> Unit,
    ) = observeEvent(subscriber, eventName, minState, eventThread, isSticky, listener)

    /**
     * Each post reaches both flows, so plain and sticky observers alike get the value, and the
     * sticky flow keeps it for observers that come later. A delayMs of 0 still goes through the
     * scope.
     */
    fun postEvent(eventName: String, value: Any, delayMs: Long) {
        scope.launch {
            delay(delayMs)
            flowOf(eventName, false).emit(value)
            flowOf(eventName, true).emit(value)
        }
    }

    fun post(eventName: String, value: Any, delayMs: Long = 0L) = postEvent(eventName, value, delayMs)

    fun bind(eventName: String, value: Any, delayMs: Long) = postEvent(eventName, value, delayMs)

    fun register(eventName: String, value: Any, delayMs: Long) = postEvent(eventName, value, delayMs)

    fun track(eventName: String, value: Any, delayMs: Long) = postEvent(eventName, value, delayMs)

    /** Posts [value] under its class name. */
    fun post(value: Any) = postEvent(value::class.java.name, value, 0L)

    companion object Provider {
        private val bus = EventBinder()

        val instance: Provider get() = this

        fun get(): EventBinder = bus

        fun global(): EventBinder = bus

        // Casts the bus itself, so only EventBinder or one of its supertypes succeeds; any other
        // class throws ClassCastException.
        fun <T> get(type: Class<T>): T = type.cast(bus)

        fun <T> find(type: Class<T>): T = get(type)

        fun <T> getViewModel(type: Class<T>): T = get(type)

        fun <T> getService(type: Class<T>): T = get(type)

        fun <T> getBinder(type: Class<T>): T = get(type)

        fun post(eventName: String, value: Any) = bus.postEvent(eventName, value, 0L)

        /** Inline form of `binder.postEvent(eventName, value, delayMs)`; the texts are hidden names. */
        fun post(
            text: String,
            key: String,
            name: String,
            binder: EventBinder,
            eventName: String,
            value: Any,
            delayMs: Long,
        ) = binder.postEvent(eventName, value, delayMs)

        fun dispatch(
            text: String,
            key: String,
            name: String,
            binder: EventBinder,
            eventName: String,
            value: Any,
            delayMs: Long,
        ) = binder.postEvent(eventName, value, delayMs)
    }
}

/**
 * Keys by the reified class name and observes the non-sticky flow on the main thread. It meets
 * postEvent below when T is the posted value's type.
 */
inline fun <reified T : Any> observeEvent(
    subscriber: LifecycleOwner,
    minState: Lifecycle.State,
    noinline listener: (T) -> Unit,
) = EventBinder.get().observeEvent(
    subscriber, T::class.java.name, minState, Dispatchers.Main.immediate, false, listener
)

inline fun <reified T : Any> postEvent(value: T, delayMs: Long) =
    EventBinder.get().postEvent(T::class.java.name, value, delayMs)
