package model

/** One recall notification style of the remote config: an image (by url) or a text one. */
data class RecallStyleData(
    val id: String?,
    val pushId: String?,
    val titles: List<String>?,
    val texts: List<String>?,
    val imageUrl: String?,
)
