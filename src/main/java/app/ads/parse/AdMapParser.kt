package app.ads.parse

import org.json.JSONArray
import org.json.JSONObject

/** Turns a JSONObject into a map (nested objects into maps, arrays into lists). */
class AdMapParser {
    /**
     * Entries keep the order in which keys() returned them.
     */
    private val result = LinkedHashMap<String, Any?>()

    fun parse(json: JSONObject) {
        // A second parse adds to the same map, and keys already present are overwritten.
        for (key in json.keys()) result[key] = valueOf(json.opt(key))
    }

    fun result(): Map<String, Any?> = result

    private fun valueOf(value: Any?): Any? = when (value) {
        is JSONObject -> AdMapParser().also { it.parse(value) }.result()
        is JSONArray -> (0 until value.length()).map { valueOf(value.opt(it)) }
        // JSONObject.NULL becomes a real null, both as a value and inside lists.
        JSONObject.NULL -> null
        else -> value
    }
}
