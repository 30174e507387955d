package app.cards

import app.base.BaseBindingFragment

/**
 * tabAdorn is the only var here; every other field is fixed at construction.
 */
data class TabSpec(
    val functionName: String,
    val tabTextResId: Int,
    val tabNormalIconResId: Int,
    val tabSelectedIconResId: Int,
    val tabFragment: BaseBindingFragment<*>,
    var tabAdorn: CardType
)
