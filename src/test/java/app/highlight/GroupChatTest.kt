/*
 * Drives the chat list fragment and the group chat screen under Robolectric. The first test checks
 * the list title and its single chat, then opens it through HighlightAdapter.openItem. It builds
 * GroupChatActivity from the captured intent and clicks a red-packet message to see its type and
 * icon change. The second test detaches and reattaches the list fragment, then counts its rows.
 */
package app.highlight

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.database.DatabaseSeed
import app.databinding.ShortcutBinding
import app.files.AppContextHolder
import com.b.w.mobile.ui.gchat.GroupChatActivity
import com.b.w.mobile.ui.gchat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupChatTest {

    /**
     * Runs every task queued on the main looper, so posted list updates and click handling finish
     * before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theChatListOpensAChatWhereAnOpenedRedPacketChangesType() {
        AppContextHolder.initialize(RuntimeEnvironment.getApplication())
        // Not made visible: a laid-out row would bind through the hidden highlight colour (below).
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val list = MessageListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // The title counts two chats even though the adapter holds a single item.
        assertEquals("Chats (2)", list.binding.titleView.text.toString())
        val chat = list.adapter.items.single()
        assertEquals("Group chat", chat.name)
        val row = list.adapter.onCreateViewHolder(FrameLayout(host), 0)
        assertThrows(StringIndexOutOfBoundsException::class.java) { list.adapter.onBindViewHolder(row, 0) }

        HighlightAdapter.openItem(chat, list.adapter, null)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GroupChatActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so its views and adapter
        // exist.
        val screen = Robolectric.buildActivity(GroupChatActivity::class.java, intent).setup().get()
        // The seed never opens: the database name is hidden.
        val error = assertThrows(IllegalArgumentException::class.java) { DatabaseSeed.getDatabase() }
        assertTrue(error.message!!.startsWith("Cannot build a database with null or empty name"))

        // One message of type 2 shows the red-packet action icon until the click moves it to type
        // 6 and the status icon.
        screen.adapter.submitItems(listOf(AdCallback(3, "Chen", null, null, null, 2)), true)
        idle()
        val recycler = screen.requireViewById<RecyclerView>(R.id.idRes7)
        @Suppress("UNCHECKED_CAST")
        val message = { (recycler.findViewHolderForAdapterPosition(0) as BindingViewHolder<ShortcutBinding>).binding }
        assertEquals(R.drawable.ic_chat_rp_action, shadowOf(message().actionView.drawable).createdFromResId)
        message().actionView.performClick()
        idle()
        assertEquals(6, screen.adapter.items[0].type)
        assertEquals(R.drawable.ic_chat_rp_status, shadowOf(message().actionView.drawable).createdFromResId)
    }

    @Test
    fun theListKeepsOneRowPerChatWhenItsViewIsMadeAgain() {
        AppContextHolder.initialize(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val list = MessageListFragment()
        list.arguments = Bundle().apply { putInt(MessageListFragment.ARG_PRIMARY_ID, R.string.default_chat_name) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // Detaching and then attaching with commitNow destroys and recreates the fragment's view,
        // so the count checks that rows are not added again when the view is made anew.
        host.supportFragmentManager.beginTransaction().detach(list).commitNow()
        host.supportFragmentManager.beginTransaction().attach(list).commitNow()
        idle()
        assertEquals(2, list.adapter.items.size)
    }
}
