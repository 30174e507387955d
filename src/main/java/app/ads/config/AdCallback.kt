/*
 * Converts a WaterfallList to and from {"waterfall": [items]}. Null, empty or malformed text
 * parses to null, and a missing array gives a list whose waterfall is null.
 */
package app.ads.config

import org.json.JSONException
import org.json.JSONObject

/** Reads and writes a [WaterfallList]: `{"waterfall": [items]}`. */
object AdCallback {
    @JvmStatic
    fun parse(json: String?): WaterfallList? {
        if (json.isNullOrEmpty()) return null
        return try {
            WaterfallList(WaterfallItemParser.parse(JSONObject(json).optJSONArray("waterfall")))
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * With a null waterfall, putting null leaves the key out.
     */
    @JvmStatic
    fun toJson(list: WaterfallList): JSONObject = JSONObject()
        .put("waterfall", list.waterfall?.let { WaterfallItemParser.toJson(it) })
}
