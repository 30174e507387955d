package MessageUtils

/** An icon with its label, both resources. */
data class IconItem(val iconRes: Int, val labelRes: Int)
