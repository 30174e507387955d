/*
 * Hosts a ViewPager2 fed by CardPagerAdapter, with a tab bar of inflated tab items. setupContent
 * starts collecting cardsState before calling loadCards. Each emitted list replaces the adapter's
 * cards and rebuilds the tab bar. Both the pager's page callback and showTabs call markTab to
 * update icons and selection.
 */
package neo.android.ctscroge.tjb.main

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseDialogActivity
import app.cards.CardListViewModel
import app.cards.CardPagerAdapter
import app.cards.TabSpec
import app.ui.binding.MainBinding
import app.ui.binding.TabItemBinding
import kotlinx.coroutines.launch

/** The main screen: the tabs [CardListViewModel] gives, in a pager, with a tab bar under it. */
class MainActivity : BaseDialogActivity() {

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainBinding.inflate(layoutInflater) }
    private val viewModel: CardListViewModel by viewModels()
    private val adapter by lazy { CardPagerAdapter(this) }

    override fun screenName(): String = MainActivity::class.java.simpleName

    override fun createBinding(): MainBinding = binding

    override fun createViewModel(): CardListViewModel = viewModel

    override fun setupContent() {
        binding.viewPager.adapter = adapter
        // Swiping is off, so pages change through tab clicks.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = markTab(position)
        })
        lifecycleScope.launch {
            viewModel.cardsState.collect { cards ->
                adapter.cards = cards
                adapter.notifyDataSetChanged()
                showTabs(cards)
            }
        }
        viewModel.loadCards()
    }

    private fun showTabs(cards: List<TabSpec>) {
        // Old tab views are removed first; otherwise each emission would append another full set.
        binding.tabBar.removeAllViews()
        cards.forEachIndexed { position, card ->
            val tab = TabItemBinding.inflate(layoutInflater, binding.tabBar, true)
            tab.title.setText(card.titleRes)
            tab.root.setOnClickListener { binding.viewPager.setCurrentItem(position, false) }
        }
        // The new tab views carry no selection yet, so the current page is marked here instead of
        // waiting for a page change.
        markTab(binding.viewPager.currentItem)
    }

    /** The selected tab shows its selected icon, the others their normal one. */
    private fun markTab(position: Int) {
        val cards = adapter.cards
        for (i in 0 until binding.tabBar.childCount) {
            val tab = TabItemBinding.bind(binding.tabBar.getChildAt(i))
            // Each child i reads cards[i], so the tab bar and adapter.cards must have the same
            // size. With position 1 of three tabs, tab 1 gets selectedIconRes and tabs 0 and 2 get
            // iconRes.
            tab.icon.setImageResource(if (i == position) cards[i].selectedIconRes else cards[i].iconRes)
            tab.root.isSelected = i == position
        }
    }
}
