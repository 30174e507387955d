package app.music

data class Song(
    val title: String?,
    val time: String?,
    val img1: String?,
    val img2: String?,
    val mp3Url: String?,
    val level: String?
)

/** [Song.img1] by the name the player reads it. */
val Song.image1: String?
    get() = img1

/** [Song.mp3Url] by the name the player reads it. */
val Song.audioUrl: String?
    get() = mp3Url
