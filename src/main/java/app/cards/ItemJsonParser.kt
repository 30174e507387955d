package app.cards

import app.ads.util.StringDecoder

import org.json.JSONException
import org.json.JSONObject

object ItemJsonParser {
    @JvmStatic
    fun parse(json: String?): ArticleItem? {
        return try {
            val obj = JSONObject(json ?: "")
            ArticleItem(
                url = obj.optString(StringDecoder.decode("",
                    "")),
                imageUrl = obj.optString(StringDecoder.decode("",
                    "")),
                rank = obj.optInt(StringDecoder.decode("",
                    "")),
                title = obj.optString(StringDecoder.decode("",
                    "")),
                content = obj.optString(StringDecoder.decode("",
                    ""))
            )
        } catch (e: JSONException) {
            null
        }
    }
}
