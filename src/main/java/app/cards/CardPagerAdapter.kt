package app.cards

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import neo.android.ctscroge.tjb.main.MainActivity

class CardPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    private val fragmentFactory = activity.supportFragmentManager.fragmentFactory
    private val fragmentClassLoader = activity.classLoader

    var cards: List<TabSpec> = emptyList()

    override fun getItemCount() = cards.size

    override fun createFragment(position: Int): Fragment {
        val template = cards[position].fragment
        return fragmentFactory.instantiate(fragmentClassLoader, template.javaClass.name).also { fresh ->
            template.arguments?.let { fresh.arguments = Bundle(it) }
        }
    }
}
