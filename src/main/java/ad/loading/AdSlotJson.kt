package ad.loading

import app.ads.util.StringDecoder
import org.json.JSONException
import org.json.JSONObject

fun fromJson(json: String): AdSlotInfo? {
    try {
        val obj = JSONObject(json)
        return AdSlotInfo(
            obj.optString(StringDecoder.decode("", "")),
            obj.optInt(StringDecoder.decode("", "")),
            obj.optInt(StringDecoder.decode("", "")),
            obj.optString(StringDecoder.decode("", "")),
            obj.optInt(StringDecoder.decode("", "")))
    } catch (e: JSONException) {
        return null
    }
}

fun AdSlotInfo.toJson(): JSONObject {
    val obj = JSONObject()
    obj.put(StringDecoder.decode("", ""), uuid)
    obj.put(StringDecoder.decode("", ""), slotId)
    obj.put(StringDecoder.decode("", ""), platformId)
    obj.put(StringDecoder.decode("", ""), adId)
    obj.put(StringDecoder.decode("", ""), price)
    return obj
}

fun parseAdSlot(json: String): AdSlotInfo? = fromJson(json)
