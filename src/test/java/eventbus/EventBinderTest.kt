/*
 * Checks `EventBinder`'s routing by key, sticky replay, delivery gated by lifecycle state, and
 * delayed posts, on one `ComponentActivity` driven through its controller. `observe` registers a
 * collector on `Dispatchers.Main.immediate` and idles the main looper so the subscription is live
 * before anything is posted; received values collect in the returned list. Delivery runs on the
 * paused main looper, so each test idles it before asserting.
 */
package eventbus

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EventBinderTest {

    private val bus = EventBinder.get()
    /**
     * `setup()` takes the activity through create, start and resume, so observers bound to STARTED
     * or RESUMED receive values at once.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    private fun observe(key: String, state: Lifecycle.State = Lifecycle.State.STARTED, sticky: Boolean = false) =
        mutableListOf<Int>().also { got ->
            bus.observeEvent(activity, key, state, Dispatchers.Main.immediate, sticky) { v: Int -> got += v }
            // Without this idle, a post made right after `observe` could arrive before the
            // collector is registered.
            idle()
        }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun deliversOnlyUnderTheObservedKey() {
        val got = observe("key.a")
        bus.postEvent("key.a", 1, 0L)
        bus.postEvent("key.b", 2, 0L)
        idle()
        assertEquals(listOf(1), got)
    }

    @Test
    fun lateObserverGetsTheLastValueOnlyWhenSticky() {
        bus.postEvent("key.sticky", 1, 0L)
        bus.postEvent("key.sticky", 2, 0L)
        idle()
        // The sticky observer gets only the later value, 2; the non-sticky one gets neither of the
        // earlier posts.
        assertEquals(listOf(2), observe("key.sticky", sticky = true))
        assertEquals(emptyList<Int>(), observe("key.sticky", sticky = false))
    }

    @Test
    fun holdsDeliveryBelowTheMinimumStateUntilItIsReachedAgain() {
        val got = observe("key.state", Lifecycle.State.RESUMED)
        // Pausing drops the activity below RESUMED, so the value posted next is held.
        controller.pause()
        bus.postEvent("key.state", 1, 0L)
        idle()
        assertEquals(emptyList<Int>(), got)
        controller.resume()
        idle()
        assertEquals(listOf(1), got)
    }

    @Test
    fun delaysThePost() {
        val got = observe("key.delay")
        bus.postEvent("key.delay", 1, 500L)
        // At 499 ms the 500 ms delay has not passed; one more millisecond reaches it.
        shadowOf(Looper.getMainLooper()).idleFor(499, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<Int>(), got)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf(1), got)
    }
}
