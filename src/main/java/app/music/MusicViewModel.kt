package app.music

import android.app.Application
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 音乐模块
 */
class MusicViewModel(application: Application) : BaseViewModel(application) {
    val songs = MutableStateFlow<List<Song>>(emptyList())

    /** Reads the bundled playlist through [playlistFromJson]. */
    fun loadPlaylist() {
        val json = getApplication<Application>().assets.open(PLAYLIST_ASSET).bufferedReader().use { it.readText() }
        songs.value = playlistFromJson(json)?.ylist.orEmpty().filterNotNull()
    }

    companion object {
        const val PLAYLIST_ASSET = "playlist.json"
    }
}
