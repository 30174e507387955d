package ui.widget

data class TagStyle(
    val name: String,
    val backgroundColor: Int
)
