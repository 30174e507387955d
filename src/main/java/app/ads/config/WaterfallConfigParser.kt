/*
 * Converts a WaterfallConfig to and from JSON; null, empty or malformed text gives null.
 */
package app.ads.config

import org.json.JSONException
import org.json.JSONObject

/** `{"biddingTime": ms, "waterfall": [items]}` */
object WaterfallConfigParser {
    @JvmStatic
    fun parse(json: String?): WaterfallConfig? {
        if (json.isNullOrEmpty()) return null
        return try {
            val obj = JSONObject(json)
            // A missing biddingTime reads as 0, and a missing waterfall array as a null list.
            WaterfallConfig(obj.optInt("biddingTime"), WaterfallItemParser.parse(obj.optJSONArray("waterfall")))
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * A null waterfall leaves its key out, so parsing the output again gives the same null.
     */
    @JvmStatic
    fun toJson(config: WaterfallConfig): JSONObject = JSONObject()
        .put("biddingTime", config.biddingTime)
        .put("waterfall", config.waterfall?.let { WaterfallItemParser.toJson(it) })
}
