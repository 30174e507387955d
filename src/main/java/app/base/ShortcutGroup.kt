/*
 * Pairs an index with a nullable, mutable list of ShortcutItem entries.
 */
package app.base

import app.highlight.ShortcutItem as Shortcut

data class ShortcutGroup(
    val index: Int,
    val shortcutList: MutableList<Shortcut>?,
)
