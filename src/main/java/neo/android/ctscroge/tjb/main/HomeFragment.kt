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

/** The home tab: a list of entries; a tap opens the entry's screen. */
class HomeFragment : BaseBindingFragment<HomeBinding>() {

    /** One entry of the list: its label and what it opens. */
    class Entry(val label: String, val open: (FragmentActivity) -> Unit)

    /** The entries the home tab lists. */
    private val entries: List<Entry> = listOf()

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
