package neo.android.ctscroge.tjb.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseBindingFragment
import app.base.BaseListAdapter
import app.base.ResultConsumer
import app.ui.binding.HomeBinding
import app.ui.binding.TextItemBinding
import EcccE925cc2.WithdrawDatabaseProvider
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.ads.util.StringDecoder
import app.base.BaseDialogActivity
import app.cancel.AccountCancelListener
import app.cancel.CancelDialog
import com.b.w.mobile.ui.core.createDefaultHolder
import com.b.w.mobile.ui.core.createNoviceDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rating.ui.RatingDialog
import rating.ui.WithdrawDialog
import withdraw.WithdrawActivity

/** The home tab: a list of entries; a tap opens the entry's screen. */
class HomeFragment : BaseBindingFragment<HomeBinding>() {

    /** One entry of the list: its label and what it opens. */
    class Entry(val label: String, val open: (FragmentActivity) -> Unit)

    /** The entries the home tab lists. */
    private val entries: List<Entry> = listOf(
        // wallet and tasks (issue 10)
        Entry("Withdraw") { it.startActivity(Intent(it, WithdrawActivity::class.java)) },
        Entry("Cash out") { act ->
            act.lifecycleScope.launch {
                val item = WithdrawDatabaseProvider.dao.getAllItems().first { it.isNotEmpty() }.first()
                WithdrawDialog.create(item).show(act.supportFragmentManager, StringDecoder.decode("", ""))
            }
        },
        Entry("Stars") { RatingDialog().show(it.supportFragmentManager, StringDecoder.decode("", "")) },
        Entry("Daily check-in") { createDefaultHolder().show(it.supportFragmentManager, StringDecoder.decode("", "")) },
        Entry("New-user award") { createNoviceDialog().show(it.supportFragmentManager, StringDecoder.decode("", "")) },
        Entry("Cancel account") {
            CancelDialog(AccountCancelListener(it as BaseDialogActivity)).show(it.supportFragmentManager, StringDecoder.decode("", ""))
        },
    )

    private val adapter by lazy { EntryAdapter(requireContext()) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding =
        HomeBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.entryList.adapter = adapter
        adapter.clickListener = object : ResultConsumer<Entry> {
            override fun accept(res: Entry) = res.open(requireActivity())
        }
        adapter.submitItems(entries, true)
    }

    private class EntryAdapter(context: Context) : BaseListAdapter<Entry, TextItemBinding>(context) {

        override fun bindItem(viewBinding: TextItemBinding, data: Entry) {
            viewBinding.textView.text = data.label
            viewBinding.root.setOnClickListener { clickListener?.accept(data) }
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): TextItemBinding =
            TextItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
