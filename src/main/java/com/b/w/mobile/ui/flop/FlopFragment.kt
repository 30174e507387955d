package com.b.w.mobile.ui.flop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.files.setGone
import app.ui.flip.FlipViewModel
import app.ui.flip.FlopListener
import app.ui.flip.FlopState
import app.ui.flip.FlopViewState
import com.app.mobile.ui.flop.FlopAdapter
import databinding.FragmentFlopBinding
import kotlinx.coroutines.launch

/**
 * The flip cards: the standby pulse hops from card to card; a tapped card flips open and takes
 * one flip from the quota. With no flips left the cards are taken away.
 */
class FlopFragment : BaseBindingFragment<FragmentFlopBinding>(), FlopListener {

    val viewModel: FlipViewModel by viewModels()

    val adapter: FlopAdapter by lazy { FlopAdapter(requireContext(), this) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFlopBinding {
        return FragmentFlopBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        // One card in STILLNESS for each flip in viewModel.maxCount.
        adapter.submitItems(List(viewModel.maxCount) { FlopViewState(false, FlopState.STILLNESS) }, true)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycle scope, so collection stops when the view is
            // destroyed.
            viewModel.countFlow.collect { count ->
                binding.countText.text = getString(R.string.stringRes1, count)
                // At zero or below, the cards are cleared and the list hidden; nothing here brings
                // them back.
                if (count <= 0) {
                    adapter.submitItems(emptyList(), true)
                    binding.recyclerView.setGone()
                }
            }
        }
        // The first bind gives each card its pulse; the standby state starts after it.
        binding.recyclerView.doOnLayout { adapter.start() }
    }

    override fun onFlopFinished(index: Int) {
        // Each finished flip takes one from the count.
        viewModel.decrementCount()
    }
}
