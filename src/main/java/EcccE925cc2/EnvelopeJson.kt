package EcccE925cc2

import app.ads.util.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun parseDetail(raw: String?): Detail? {
    return try {
        val obj = JSONObject(raw.orEmpty())
        val field0 = obj.optString(StringDecoder.decode("", ""))
        Detail(field0)
    } catch (e: JSONException) {
        null
    }
}

fun parseEnvelope(raw: String?): Envelope? {
    return try {
        val obj = JSONObject(raw.orEmpty())
        val field0 = obj.optInt(StringDecoder.decode("", ""))
        val field1 = obj.optString(StringDecoder.decode("", ""))
        // A missing nested object yields a null detail instead of a crash
        val field2 = parseDetail(obj.optJSONObject(StringDecoder.decode("", ""))?.toString())
        Envelope(field0, field1, field2)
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
