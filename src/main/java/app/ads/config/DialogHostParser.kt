/*
 * Converts a DialogHost to and from {"bidders": [items]}. Null, empty or malformed text gives
 * null, and a missing bidders array leaves bidders null.
 */
package app.ads.config

import org.json.JSONException
import org.json.JSONObject

/** `{"bidders": [items]}` */
object DialogHostParser {
    @JvmStatic
    fun parse(json: String?): DialogHost? {
        if (json.isNullOrEmpty()) return null
        return try {
            DialogHost(WaterfallItemParser.parse(JSONObject(json).optJSONArray("bidders")))
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * A null bidders list is written by putting null, which drops the key.
     */
    @JvmStatic
    fun toJson(dialogHost: DialogHost): JSONObject = JSONObject()
        .put("bidders", dialogHost.bidders?.let { WaterfallItemParser.toJson(it) })
}
