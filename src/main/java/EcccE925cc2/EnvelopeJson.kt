package EcccE925cc2

import app.ads.util.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun parseDetail(raw: String?): Detail? {
    return try {
        val obj = JSONObject(raw.orEmpty())
        val value = obj.optString(StringDecoder.decode("", ""))
        Detail(value)
    } catch (e: JSONException) {
        null
    }
}

fun parseEnvelope(raw: String?): Envelope? {
    return try {
        val obj = JSONObject(raw.orEmpty())
        val code = obj.optInt(StringDecoder.decode("", ""))
        val message = obj.optString(StringDecoder.decode("", ""))
        // A missing nested object yields a null detail instead of a crash
        val detail = parseDetail(obj.optJSONObject(StringDecoder.decode("", ""))?.toString())
        Envelope(code, message, detail)
    } catch (e: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun detailToJson(obj: Detail): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), obj.value)
    }
}

@Throws(JSONException::class)
fun envelopeToJson(obj: Envelope): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), obj.code)
        put(StringDecoder.decode("", ""), obj.message)
        put(StringDecoder.decode("", ""), obj.detail?.let(::detailToJson))
    }
}
