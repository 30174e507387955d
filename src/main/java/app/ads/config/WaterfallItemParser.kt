/*
 * Converts between a JSON array and a list of WaterfallItem, keeping the array's order.
 */
package app.ads.config

import org.json.JSONArray
import org.json.JSONObject

/** Reads and writes lists of [WaterfallItem] (`{"type", "placementId", "adType"}`). */
object WaterfallItemParser {
    @JvmStatic
    fun parse(array: JSONArray?): List<WaterfallItem>? {
        if (array == null) return null
        // Entries that are not objects are skipped, so an array of three that holds one string
        // gives two items. Missing fields read as 0 or as an empty string.
        return (0 until array.length()).mapNotNull { index ->
            array.optJSONObject(index)?.let {
                WaterfallItem(it.optInt("type"), it.optString("placementId"), it.optInt("adType"))
            }
        }
    }

    @JvmStatic
    fun toJson(items: List<WaterfallItem>): JSONArray = JSONArray().apply {
        for (item in items) {
            put(JSONObject().put("type", item.type).put("placementId", item.placementId).put("adType", item.adType))
        }
    }
}
