/*
 * Builds the home tab's list, where each entry pairs a label with an action that takes the host
 * activity. Entries show a fragment inside FragmentHostActivity, start an activity, show a dialog,
 * or call a helper with the activity. setupViews attaches one adapter to the binding's list,
 * routes row taps back to the tapped entry's open, and submits the lazily built entry list.
 * Because building that list reads string resources, it must first be used while the fragment is
 * attached.
 */
package neo.android.ctscroge.tjb.main

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseBindingFragment
import app.base.BaseListAdapter
import app.base.ResultConsumer
import app.ui.binding.HomeBinding
import app.highlight.MessageListFragment
import app.ui.binding.TextItemBinding
import com.b.w.mobile.ui.core.FragmentHostActivity
import com.b.w.mobile.ui.crossword.CrosswordFragment
import com.b.w.mobile.ui.flop.FlopFragment
import com.b.w.mobile.ui.pwheel.PrizeWheelFragment
import com.b.w.mobile.ui.qa.QaFragment
import com.mob.ui.musictimer.MusicTimerActivity
import neo.android.ctscroge.tjb.R
import EcccE925cc2.WithdrawDatabaseProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseDialogActivity
import app.cancel.AccountCancelListener
import app.cancel.CancelDialog
import com.b.w.mobile.ui.core.createDefaultHolder
import com.b.w.mobile.ui.core.createNoviceDialog
import com.b.w.mobile.ui.core.createStateTask
import com.b.w.mobile.ui.core.createTaskEntry
import com.b.w.mobile.ui.core.showAdDialog
import com.b.w.mobile.ui.core.showDelayedBanner
import com.b.w.mobile.ui.core.showDelayedTextBanner
import com.b.w.mobile.ui.core.showDialogForState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rating.ui.RatingDialog
import rating.ui.WithdrawDialog
import withdraw.WithdrawActivity
import withdraw.WithdrawFragment

/** The home tab: a list of entries; a tap opens the entry's screen. */
class HomeFragment : BaseBindingFragment<HomeBinding>() {

    /** One entry of the list: its label and what it opens. */
    class Entry(val label: String, val open: (FragmentActivity) -> Unit)

    /** The entries the home tab lists. */
    private val entries: List<Entry> by lazy {
        /**
         * The rows appear in this order.
         */
        listOf(
            hosted(R.string.home_crossword, CrosswordFragment::class.java),
            hosted(R.string.home_quiz, QaFragment::class.java),
            hosted(R.string.home_prize_wheel, PrizeWheelFragment::class.java),
            hosted(R.string.home_flip_cards, FlopFragment::class.java),
            hosted(R.string.home_group_chat, MessageListFragment::class.java),
            Entry(getString(R.string.home_music)) { it.startActivity(Intent(it, MusicTimerActivity::class.java)) },
            // the earning hub: the router's dialogs and banners
            Entry(getString(R.string.home_earn)) { showDialogForState(it) },
            Entry(getString(R.string.home_bonus)) { showAdDialog(it.supportFragmentManager, it, it.findViewById<ViewGroup>(android.R.id.content)!!) },
            Entry(getString(R.string.home_video_task)) { createStateTask().show(it.supportFragmentManager, null) },
            Entry(getString(R.string.home_task_entry)) { createTaskEntry().show(it.supportFragmentManager, null) },
            Entry(getString(R.string.home_banner)) { showDelayedBanner(it) },
            Entry(getString(R.string.home_notice)) { showDelayedTextBanner(it) },
            // wallet and tasks
            Entry(getString(R.string.home_withdraw)) { it.startActivity(Intent(it, WithdrawActivity::class.java)) },
            hosted(R.string.home_wallet, WithdrawFragment::class.java),
            Entry(getString(R.string.home_cash_out)) { act ->
                act.lifecycleScope.launch {
                    // Suspends until the withdraw table emits a non-empty list, then takes its
                    // first item. With an empty table the dialog waits and appears once a row
                    // exists. The coroutine belongs to the activity's lifecycleScope and is
                    // cancelled along with it.
                    val item = WithdrawDatabaseProvider.dao.getAllItems().first { it.isNotEmpty() }.first()
                    WithdrawDialog.create(item).show(act.supportFragmentManager, null)
                }
            },
            Entry(getString(R.string.home_stars)) { RatingDialog().show(it.supportFragmentManager, null) },
            Entry(getString(R.string.home_check_in)) { createDefaultHolder().show(it.supportFragmentManager, null) },
            Entry(getString(R.string.home_novice_award)) { createNoviceDialog().show(it.supportFragmentManager, null) },
            Entry(getString(R.string.home_cancel_account)) {
                // The cast means this entry works only when the host activity extends
                // BaseDialogActivity.
                CancelDialog(AccountCancelListener(it as BaseDialogActivity)).show(it.supportFragmentManager, null)
            },
        )
    }

    /** An entry whose screen is a fragment in [FragmentHostActivity], found by its class name. */
    private fun hosted(label: Int, fragment: Class<*>) =
        Entry(getString(label)) { FragmentHostActivity.start(it, fragment, fragment.name) }

    /**
     * Lazy, so requireContext runs only on first use in setupViews, when the fragment already has
     * a context.
     */
    private val adapter by lazy { EntryAdapter(requireContext()) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding =
        HomeBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.entryList.adapter = adapter
        // requireActivity is called at tap time, so it throws if the fragment has been detached by
        // then.
        adapter.clickListener = object : ResultConsumer<Entry> {
            override fun accept(res: Entry) = res.open(requireActivity())
        }
        adapter.submitItems(entries, true)
    }

    /**
     * Each row shows its entry's label and passes the tapped entry to clickListener, which
     * setupViews assigns.
     */
    private class EntryAdapter(context: Context) : BaseListAdapter<Entry, TextItemBinding>(context) {

        override fun bindItem(viewBinding: TextItemBinding, data: Entry) {
            viewBinding.textView.text = data.label
            viewBinding.root.setOnClickListener { clickListener?.accept(data) }
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): TextItemBinding =
            TextItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
