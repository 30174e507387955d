package app.cards

import androidx.viewbinding.ViewBinding
import app.base.BaseBindingFragment
import neo.android.ctscroge.tjb.R

object CardFactory {

    fun typeFor(functionName: String): CardType = CardType.NORMAL

    fun createCards(functionCodeList: List<String>): List<TabSpec> {
        return functionCodeList.map { name ->
            TabSpec(
                functionName = name,
                titleRes = titleFor(name),
                iconRes = iconFor(name),
                selectedIconRes = selectedIconFor(name),
                fragment = bindingFor(name),
                type = typeFor(name)
            )
        }
    }

    fun bindingFor(functionName: String): BaseBindingFragment<out ViewBinding> = when (functionName) {
        app.ads.util.StringDecoder.decode("", "") -> SettingsFragment()
        app.ads.util.StringDecoder.decode("", "") -> com.b.w.mobile.ui.map.MapFragment()
        app.ads.util.StringDecoder.decode("", "") -> neo.android.ctscroge.tjb.main.HomeFragment()
        app.ads.util.StringDecoder.decode("", "") -> ItemListFragment()
        else -> SettingsFragment()
    }

    fun iconFor(functionName: String) = when (functionName) {
        app.ads.util.StringDecoder.decode("", "") -> R.drawable.B302mm4Bmmm
        app.ads.util.StringDecoder.decode("", "") -> R.drawable.B381Bkkk4kk
        app.ads.util.StringDecoder.decode("", "") -> R.drawable.B4B576ggggg
        app.ads.util.StringDecoder.decode("", "") -> R.drawable.B4666mBmmmm
        else -> 0
    }

    fun selectedIconFor(functionName: String) = when (functionName) {
        app.ads.util.StringDecoder.decode("", "") -> R.drawable.B3794mmmBmm
        app.ads.util.StringDecoder.decode("", "") -> R.drawable.B429Bnnnnn4
        app.ads.util.StringDecoder.decode("", "") -> R.drawable.B4dddBd260d
        app.ads.util.StringDecoder.decode("", "") -> R.drawable.B4719Bttttt
        else -> 0
    }

    fun titleFor(functionName: String) = when (functionName) {
        app.ads.util.StringDecoder.decode("", "") -> R.string.Buuu4Buu32
        app.ads.util.StringDecoder.decode("", "") -> R.string.D522Dtt7ttt
        app.ads.util.StringDecoder.decode("", "") -> R.string.D7Dw485wwww
        app.ads.util.StringDecoder.decode("", "") -> R.string.D7934hhhhDh
        else -> 0
    }
}
