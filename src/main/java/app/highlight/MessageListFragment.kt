package app.highlight

import app.ads.util.StringDecoder
import app.base.BaseBindingFragment
import window.WindowHelper
import ItemLayouts.MessageListBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.b.w.mobile.ui.gchat.R
import kotlin.LazyThreadSafetyMode

class MessageListFragment : BaseBindingFragment<ItemLayouts.MessageListBinding>() {

    companion object {
        val ARG_PRIMARY_ID = StringDecoder.decode("",
            "")
        val ARG_SECONDARY_ID = StringDecoder.decode("",
            "")
    }

    private val owner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    val viewModel: HighlightViewModel by createViewModelLazy(
        HighlightViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: this.defaultViewModelProviderFactory
        })

    val adapter: HighlightAdapter by lazy { HighlightAdapter(requireContext()) }

    override fun getScreenName(): String {
        return StringDecoder.decode("",
            "")
    }

    override fun setupViews() {
        val params = binding.titleView.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, WindowHelper.getStatusBarHeight(requireContext()), 0, 0)

        // Collects the item list while the fragment is at least started
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect {
                    adapter.submitItems(it, true)
                }
            }
        }

        binding.titleView.text = getString(R.string.list_title, 2)
        binding.recyclerView.adapter = adapter
        arguments?.let {
            viewModel.addItem(
                it.getInt(ARG_PRIMARY_ID),
                it.getInt(ARG_SECONDARY_ID))
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ItemLayouts.MessageListBinding {
        return ItemLayouts.MessageListBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.applyFullScreen(requireActivity(), true)
    }

}
