package adconfig

import org.json.JSONException
import org.json.JSONObject

/** A native ad's own parameters: `{"posId": template id}` (the view template `NativeAdFactory` makes). */
object AdConfigLoader {
    class NativeConfig(val posId: String?)

    @JvmStatic
    fun load(json: String?): NativeConfig? {
        if (json.isNullOrEmpty()) return null
        return try {
            // optString gives an empty result for a missing key; ifEmpty turns that, and an empty
            // value, into null.
            NativeConfig(JSONObject(json).optString("posId").ifEmpty { null })
        } catch (e: JSONException) {
            null
        }
    }
}
