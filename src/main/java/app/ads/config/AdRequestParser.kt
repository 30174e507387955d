package app.ads.config

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the ad strategy text (served, or the bundled `res/raw/ad_strategy.json`):
 * `{"platforms": [2, …], "platformStrategies": {"2": "app id", …},
 *   "providers": [{"id": slot, "waterfall": {"biddingTime": ms, "waterfall": [{"type", "placementId", "adType"}]}}]}`.
 * A slot is read for its id and waterfall only ([AdConfigParser]'s keys are hidden).
 */
object AdRequestParser {
    @JvmStatic
    fun parse(text: String): AdRequest? {
        return try {
            val obj = JSONObject(text)
            // A platforms entry that is not a number reads as 0.
            val platforms = obj.optJSONArray("platforms")?.let { array ->
                (0 until array.length()).map { array.optInt(it) }
            }
            val strategies = obj.optJSONObject("platformStrategies")?.let { map ->
                map.keys().asSequence().associate { it.toInt() to map.optString(it) }
            }
            // Entries that are not objects are skipped. A missing id reads as 0, and the waterfall
            // object is serialized back to text for WaterfallConfigParser.
            val providers = obj.optJSONArray("providers")?.let { array ->
                (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { slot ->
                    AdConfig(
                        slot.optInt("id"), "", 0, 0,
                        WaterfallConfigParser.parse(slot.optJSONObject("waterfall")?.toString()),
                        null, null
                    )
                }
            }
            AdRequest(platforms, strategies, providers)
        } catch (e: JSONException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }
}
