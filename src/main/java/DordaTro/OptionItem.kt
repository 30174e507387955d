package DordaTro

data class OptionItem(
    private val title: String,
    private val icon: Int
){
    fun getTitleText() = title
    fun iconRes() = icon
}
