package app.highlight

import android.content.Context
import com.b.w.mobile.ui.gchat.GroupChatActivity

/** Opens the chat of a chat-list row. */
object ShortcutNavigator {
    /**
     * icon is a drawable resource id passed on to the chat screen.
     */
    fun open(name: String, icon: Int, index: Int, context: Context) {
        GroupChatActivity.start(context, name, icon)
    }
}
