package withdraw

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.task.reward.TaskRecord
import eventbus.EventBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The withdraw screen's event callbacks, over the app's event bus. */
object CallbackManager {

    /** Completed tasks ([TaskRecord] events). */
    val taskCompletedCallback = EventCallback<TaskRecord>(TaskRecord::class.java.name)

    /** The events under [key], heard while the lifecycle is at least created. */
    class EventCallback<T>(private val key: String) {
        fun register(lifecycle: Lifecycle, scope: CoroutineScope, listener: (T) -> Unit) {
            // Wraps the passed lifecycle so the bus can use it as the listener's owner.
            val owner = object : LifecycleOwner {
                override val lifecycle: Lifecycle = lifecycle
            }
            // Main.immediate runs the listener without posting again when the event already comes
            // on the main thread.
            EventBinder.get().observeEvent(owner, key, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false, listener)
        }
    }
}
