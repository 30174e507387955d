package app.highlight

data class ShortcutItem(
    val icon: Int,
    val name: String,
    val lastMessage: String
)
