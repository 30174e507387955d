package app.cards

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import neo.android.ctscroge.tjb.main.MainActivity

class CardPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    var cards: List<TabSpec> = emptyList()

    override fun getItemCount() = cards.size

    override fun createFragment(position: Int): Fragment = cards[position].fragment
}
