package EcccE925cc2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ads.util.StringDecoder

@Throws(JSONException::class)
fun TaskProgress.progressToJson(): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("", ""), title)
    json.put(StringDecoder.decode("", ""), viewCount)
    json.put(StringDecoder.decode("", ""), needViewCount)
    json.put(StringDecoder.decode("", ""), loginDay)
    json.put(StringDecoder.decode("", ""), bonus)
    json.put(StringDecoder.decode("", ""), canWithDraw)
    return json
}

@Throws(JSONException::class)
fun CoinBalance.groupToJson(): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("", ""), id)
    val itemsJson = JSONArray()
    val list = this.items
    if (list != null) {
        for (item in list) {
            itemsJson.put(if (item != null) item.itemToJson() else null)
        }
    }
    json.put(StringDecoder.decode("", ""), itemsJson)
    json.put(StringDecoder.decode("", ""), updateTime)
    return json
}

fun WalletItem.itemToJson(): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("", ""), id)
    json.put(StringDecoder.decode("", ""), count)
    val progress = this.progress
    val progressJson = if (progress != null) progress.progressToJson() else null
    json.put(StringDecoder.decode("", ""), progressJson)
    return json
}

fun parseSettings(json: String?): TaskProgress? {
    try {
        val jsonObj = JSONObject(json.orEmpty())
        return TaskProgress(
            jsonObj.optString(StringDecoder.decode("", "")),
            jsonObj.optInt(StringDecoder.decode("", "")),
            jsonObj.optInt(StringDecoder.decode("", "")),
            jsonObj.optInt(StringDecoder.decode("", "")),
            jsonObj.optInt(StringDecoder.decode("", "")),
            jsonObj.optBoolean(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        return null
    }
}

fun parseGroup(json: String?): CoinBalance? {
    try {
        val jsonObj = JSONObject(json.orEmpty())
        val id = jsonObj.optInt(StringDecoder.decode("", ""))
        val itemsObj = jsonObj.optJSONArray(StringDecoder.decode("", ""))
        val items: ArrayList<WalletItem?>? = if (itemsObj != null) {
            val list = ArrayList<WalletItem?>()
            val len = itemsObj.length()
            var i = 0
            while (i < len) {
                val itemObj = itemsObj.optJSONObject(i)
                // null entries written by groupToJson come back as null items
                list.add(parseItem(itemObj?.toString()))
                i++
            }
            list
        } else null

        val updateTime = jsonObj.optString(StringDecoder.decode("", ""))
        return CoinBalance(id, items, updateTime)
    } catch (e: JSONException) {
        return null
    }
}

fun parseItem(json: String?): WalletItem? {
    try {
        val jsonObj = JSONObject(json.orEmpty())
        return WalletItem(
            jsonObj.optInt(StringDecoder.decode("", "")),
            jsonObj.optInt(StringDecoder.decode("", "")),
            parseSettings(jsonObj.optJSONObject(StringDecoder.decode("", ""))?.toString())
        )
    } catch (e: JSONException) {
        return null
    }
}
