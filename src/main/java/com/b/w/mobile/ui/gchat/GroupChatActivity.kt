/*
 * Shows one group chat's seeded messages in a list and updates a tapped item's type. The chat's
 * name and icon arrive as intent extras written by start. Messages are read from the database on
 * the IO dispatcher and handed to the adapter on the main thread.
 */
package com.b.w.mobile.ui.gchat

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import app.database.DatabaseSeed
import app.databinding.GroupChatBinding
import app.highlight.ShortcutAdapter
import app.highlight.ShortcutClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One group chat: the seeded messages by type (text, red packet, opened red packet, image).
 * Opening a red packet turns it into an opened one, on screen and in the database.
 */
class GroupChatActivity : BaseDialogActivity(), ShortcutClickListener {

    companion object {
        private const val EXTRA_NAME = "chat_name"
        private const val EXTRA_ICON = "chat_icon"

        /**
         * Builds the intent with the name and icon extras that setupContent and the adapter read
         * back.
         */
        fun start(context: Context, name: String, icon: Int) {
            val intent = Intent(context, GroupChatActivity::class.java)
            intent.putExtra(EXTRA_NAME, name)
            intent.putExtra(EXTRA_ICON, icon)
            context.startActivity(intent)
        }
    }

    private val viewModel: BaseViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Lazy, so createBinding and setupContent share one inflated binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GroupChatBinding.inflate(layoutInflater)
    }
    override fun createBinding(): GroupChatBinding = binding

    val adapter: ShortcutAdapter by lazy {
        // Falls back to a default chat icon when the intent carries none.
        ShortcutAdapter(this, intent.getIntExtra(EXTRA_ICON, R.drawable.ic_default_chat), this)
    }

    override fun screenName(): String = javaClass.simpleName

    override fun setupContent() {
        binding.titleView.text = intent.getStringExtra(EXTRA_NAME)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch(Dispatchers.IO) {
            // The largest Int is passed as the bound, so no smaller cap is set here.
            val messages = DatabaseSeed.getDatabase().getMessagesUpTo(Int.MAX_VALUE)
            // The adapter is only touched on the main thread.
            withContext(Dispatchers.Main) { adapter.submitItems(messages, true) }
        }
    }

    override fun onClick(id: Int, position: Int) {
        // Sets the row's type to 6 on screen at once, then writes the change for this id in the
        // background, so the screen does not wait for the database.
        adapter.setItemType(position, 6)
        lifecycleScope.launch(Dispatchers.IO) { DatabaseSeed.getDatabase().updateMessageType(id) }
    }
}
