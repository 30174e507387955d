/*
 * Pairs an interval value with a nullable, mutable list of TagStyle entries.
 */
package app.base

import ui.widget.TagStyle as Style

data class StyleGroup(
    val interval: Int,
    val styles: MutableList<Style>?,
)
