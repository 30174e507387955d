package app.model

import app.ads.util.StringDecoder

import org.json.JSONException
import org.json.JSONObject

// JSON 解析与序列化；解析失败时返回 null

fun parseTimestamp(json: String): TimestampValue? = try {
    val o = JSONObject(json)
    TimestampValue(
        o.optLong(StringDecoder.decode("", ""))
    )
} catch (e: JSONException) {
    null
}

fun parseResult(json: String): ApiResult? = try {
    val o = JSONObject(json)
    val code = o.optInt(StringDecoder.decode("", ""))
    val msg = o.optString(StringDecoder.decode("", ""))
    val dataObj = o.optJSONObject(StringDecoder.decode("", ""))
    val data: TimestampValue? = dataObj?.let { parseTimestamp(it.toString()) }
    ApiResult(code, msg, data)
} catch (e: JSONException) {
    null
}

fun TimestampValue.toJson(): JSONObject =
    JSONObject()
        .put(
            StringDecoder.decode("", ""),
            timestamp
        )

fun ApiResult.toJson(): JSONObject =
    JSONObject()
        .put(StringDecoder.decode("", ""), code)
        .put(StringDecoder.decode("", ""), msg)
        .put(
            StringDecoder.decode("", ""),
            data?.toJson()
        )
