package app.cards

import app.base.BaseBindingFragment

/**
 * type is the only var here; every other field is fixed at construction.
 */
data class TabSpec(
    val functionName: String,
    val titleRes: Int,
    val iconRes: Int,
    val selectedIconRes: Int,
    val fragment: BaseBindingFragment<*>,
    var type: CardType
)
