package app.music

data class Playlist(
    val ylist: List<Song?>?
)
