package app.music

import app.ads.util.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Song 与 Playlist 与 JSON 之间的转换。
 * 使用 org.json。
 */

// ----- 解析：JSON 字符串 -> Song/Playlist，解析失败时返回 null -----
fun songFromJson(json: String?): Song? {
    return try {
        val o = JSONObject(json ?: "")
        Song(
            title = o.optString(StringDecoder.decode("", "")),
            time = o.optString(StringDecoder.decode("", "")),
            img1 = o.optString(StringDecoder.decode("", "")),
            img2 = o.optString(StringDecoder.decode("", "")),
            mp3Url = o.optString(StringDecoder.decode("", "")),
            level = o.optString(StringDecoder.decode("", ""))
        )
    } catch (_: JSONException) {
        null
    }
}

fun playlistFromJson(json: String?): Playlist? {
    return try {
        val o = JSONObject(json ?: "")
        val songsArray = o.optJSONArray(StringDecoder.decode("", ""))
        val songs = songsArray?.let { arr ->
            (0 until arr.length()).map { i -> songFromJson(arr.optJSONObject(i).toString()) }
        }
        Playlist(ylist = songs)
    } catch (_: JSONException) {
        null
    }
}

// ----- 序列化：Song/Playlist -> JSONObject -----
fun Song.toJson(): JSONObject {
    val o = JSONObject()
    o.put(StringDecoder.decode("", ""), title)
    o.put(StringDecoder.decode("", ""), time)
    o.put(StringDecoder.decode("", ""), img1)
    o.put(StringDecoder.decode("", ""), img2)
    o.put(StringDecoder.decode("", ""), mp3Url)
    o.put(StringDecoder.decode("", ""), level)
    return o
}

@Throws(JSONException::class)
fun Playlist.toJson(): JSONObject {
    val o = JSONObject()
    val arr = JSONArray()
    ylist?.forEach { arr.put(it?.toJson()) }
    o.put(StringDecoder.decode("", ""), arr)
    return o
}

object SongJsonUtil {
    fun parse(json: String?): Song? = songFromJson(json)
}
