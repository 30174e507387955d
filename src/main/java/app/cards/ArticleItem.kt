package app.cards

/** One article of the item list: its page, picture, rank, title and text ([subtitle] in the list). */
data class ArticleItem(
    val url: String,
    val imageUrl: String,
    val rank: Int,
    val title: String,
    val content: String,
) {
    /**
     * Not in the constructor, so equals, hashCode and copy ignore it.
     */
    val subtitle: String get() = content
}
