package app.highlight

data class ShortcutItem(
    val imageResId: Int,
    val name: String,
    val lastMessage: String
)
