package EcccE925cc2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ads.util.StringDecoder

fun parseList(json: String?): PriceTierList? {
    return try {
        JSONArray(json.orEmpty()).let { array ->
            buildList {
                for (index in 0 until array.length()) {
                    add(parseTier(array.optJSONObject(index).toString()) ?: continue)
                }
            }.let(::PriceTierList)
        }
    } catch (e: JSONException) {
        null
    }
}

fun parseTier(json: String?): PriceTier? {
    return try {
        JSONObject(json.orEmpty()).run {
            PriceTier(
                level = optInt(StringDecoder.decode("", "")),
                cnt = optInt(StringDecoder.decode("", "")),
                rate = optString(StringDecoder.decode("", ""))
            )
        }
    } catch (e: JSONException) {
        null
    }
}
