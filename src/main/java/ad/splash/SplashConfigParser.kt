/*
 * Turns a splash ad's JSON parameters into a SplashConfig; null or empty text and malformed JSON
 * give null.
 */
package ad.splash

import org.json.JSONException
import org.json.JSONObject

/** A splash ad's own parameters: `{"timeout": ms}`. */
object SplashConfigParser {
    class SplashConfig(val timeout: Int?)

    @JvmStatic
    fun parse(json: String?): SplashConfig? {
        if (json.isNullOrEmpty()) return null
        return try {
            val obj = JSONObject(json)
            // Checking has first keeps a missing timeout null instead of optInt's 0.
            SplashConfig(if (obj.has("timeout")) obj.optInt("timeout") else null)
        } catch (e: JSONException) {
            null
        }
    }
}
