package app.geo

import com.google.gson.Gson
import com.google.gson.JsonParseException

/** The server's answer to a POI search: a code (200: done), its message and a page of POIs. */
data class ApiResponse(
    val code: Int,
    val message: String?,
    val data: PoiPage?,
)

/** One page of POIs out of [total]. */
data class PoiPage(
    val pages: List<PoiInfo?>?,
    val total: Int,
    val pageIndex: Int,
    val pageSize: Int,
) {
    val poisList: List<PoiInfo?>? get() = pages
}

typealias PoiResponse = ApiResponse

/** The text parsed as JSON into [T] by its field names; null when it is no such JSON. */
inline fun <reified T> String.parseAs(): T? =
    try {
        // Gson gives null for an empty text. Malformed JSON throws JsonSyntaxException, a
        // JsonParseException, and so also gives null.
        Gson().fromJson(this, T::class.java)
    } catch (e: JsonParseException) {
        null
    }

fun PoiInfo.convertToLocationInfoa(): GeoLocation = itemToSummary()
