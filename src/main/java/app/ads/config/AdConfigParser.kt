package app.ads.config

import app.ads.util.StringDecoder
import org.json.JSONException
import org.json.JSONObject

object AdConfigParser {
    @JvmStatic
    fun parse(json: String?): AdConfig? {
        try {
            val jsonObject = JSONObject(json ?: "")
            val id = jsonObject.optInt(StringDecoder.decode("", ""))
            val name = jsonObject.optString(StringDecoder.decode("", ""))
            val interval = jsonObject.optInt(StringDecoder.decode("", ""))
            val limit = jsonObject.optInt(StringDecoder.decode("", ""))
            val waterfallObj = jsonObject.optJSONObject(StringDecoder.decode("", ""))
            val waterfall = WaterfallConfigParser.parse(waterfallObj?.toString())
            val dialogHostObj = jsonObject.optJSONObject(StringDecoder.decode("", ""))
            val dialogHost = DialogHostParser.parse(dialogHostObj?.toString())
            val waterfallListObj = jsonObject.optJSONObject(StringDecoder.decode("", ""))
            val waterfallList = AdCallback.parse(waterfallListObj?.toString())
            return AdConfig(id, name, interval, limit, waterfall, dialogHost, waterfallList)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun AdConfig.toJson(): JSONObject {
        return JSONObject().apply {
            put(StringDecoder.decode("", ""), id)
            put(StringDecoder.decode("", ""), name)
            put(StringDecoder.decode("", ""), interval)
            put(StringDecoder.decode("", ""), limit)
            put(
                StringDecoder.decode("", ""),
                waterfall?.let { WaterfallConfigParser.toJson(it) }
            )
            put(
                StringDecoder.decode("", ""),
                dialogHost?.let { DialogHostParser.toJson(it) }
            )
            put(
                StringDecoder.decode("", ""),
                waterfallList?.let { AdCallback.toJson(it) }
            )
        }
    }
}
