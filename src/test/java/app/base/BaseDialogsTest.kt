/*
 * Robolectric tests for two UI pieces on a set-up FragmentActivity: a ConfirmDialog shown through
 * the support fragment manager, and an OptionAdapter bound by hand. Showing a dialog and
 * dismissing it both go through the main looper, so each show or click is followed by idle()
 * before its effects are checked.
 */
package app.base

import DordaTro.OptionAdapter
import DordaTro.OptionItem
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.reward.dialog.ConfirmDialog
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaseDialogsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs the main-looper tasks due within ms of fake time; the default 0 runs only what is
     * already due, such as the fragment transaction that show() posts.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun confirmDialogCallsBackOnConfirmAndOnCancel() {
        val calls = mutableListOf<String>()
        val confirm = ConfirmDialog.newInstance("title", "message") { calls += "confirm" }
        confirm.show(activity.supportFragmentManager, "confirm")
        idle()
        assertEquals("message", confirm.binding.messageView.text.toString())
        confirm.binding.confirmButton.performClick()

        // The second dialog reuses the confirm lambda, but only its cancel button is clicked, so
        // the list must end with exactly one entry from each dialog.
        val cancel = ConfirmDialog.newInstance("title", "message") { calls += "confirm" }
        cancel.cancelAction = { calls += "cancel" }
        cancel.show(activity.supportFragmentManager, "cancel")
        idle()
        cancel.binding.cancelButton.performClick()
        idle()

        assertEquals(listOf("confirm", "cancel"), calls)
        // Both dialogs must have dismissed themselves after their click and the final idle.
        assertFalse(confirm.isAdded || cancel.isAdded)
    }

    @Test
    fun adapterBindsSubmittedItemsAndReportsClicks() {
        val adapter = OptionAdapter(activity)
        val items = listOf(OptionItem("first", R.drawable.ic_step_done), OptionItem("second", R.drawable.ic_step_waiting))
        val clicked = mutableListOf<OptionItem>()
        adapter.clickListener = object : ResultConsumer<OptionItem> {
            override fun accept(res: OptionItem) {
                clicked += res
            }
        }
        adapter.submitList(items, true)

        // The holder is created and bound directly instead of through a RecyclerView layout; the
        // FrameLayout parent only supplies a context.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Position 1 binds the second item, so its title and its click report must both be
        // items[1].
        adapter.onBindViewHolder(holder, 1)
        assertEquals(2, adapter.itemCount)
        assertEquals("second", holder.binding.title.text.toString())
        holder.binding.root.performClick()
        assertEquals(listOf(items[1]), clicked)
    }
}
