package app.geo

import app.ads.util.StringDecoder as StringCodec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Returns null when the input is not valid JSON.
fun parsePoiInfo(json: String?): PoiInfo? {
    return try {
        val obj = JSONObject(json ?: "")
        PoiInfo(
            id = obj.optString(StringCodec.decode("", "")),
            poiName = obj.optString(StringCodec.decode("", "")),
            latitude = obj.optDouble(StringCodec.decode("", "")),
            longitude = obj.optDouble(StringCodec.decode("", "")),
            tags = obj.optJSONArray(StringCodec.decode("", ""))?.let { array ->
                MutableList(array.length()) { i -> array.optString(i) }
            },
            provinceCode = obj.optString(StringCodec.decode("", "")),
            provinceName = obj.optString(StringCodec.decode("", "")),
            cityCode = obj.optString(StringCodec.decode("", "")),
            cityName = obj.optString(StringCodec.decode("", "")),
            adCode = obj.optString(StringCodec.decode("", "")),
            adName = obj.optString(StringCodec.decode("", "")),
            telList = obj.optJSONArray(StringCodec.decode("", ""))?.let { array ->
                MutableList(array.length()) { i -> array.optString(i) }
            }
        )
    } catch (e: JSONException) {
        null
    }
}

fun parsePoiPage(json: String?): PoiPage? {
    return try {
        val obj = JSONObject(json ?: "")
        PoiPage(
            pages = obj.optJSONArray(StringCodec.decode("", ""))?.let { array ->
                MutableList(array.length()) { i -> parsePoiInfo(array.optJSONObject(i).toString()) }
            },
            total = obj.optInt(StringCodec.decode("", "")),
            pageIndex = obj.optInt(StringCodec.decode("", "")),
            pageSize = obj.optInt(StringCodec.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parsePoiResult(json: String?): ApiResponse? {
    return try {
        val obj = JSONObject(json ?: "")
        ApiResponse(
            code = obj.optInt(StringCodec.decode("", "")),
            message = obj.optString(StringCodec.decode("", "")),
            data = parsePoiPage(obj.optJSONObject(StringCodec.decode("", ""))?.toString())
        )
    } catch (e: JSONException) {
        null
    }
}

@Throws(JSONException::class)
fun PoiInfo.itemToJson(): JSONObject {
    val obj = JSONObject()
    obj.put(StringCodec.decode("", ""), id)
    obj.put(StringCodec.decode("", ""), poiName)
    obj.put(StringCodec.decode("", ""), latitude)
    obj.put(StringCodec.decode("", ""), longitude)
    val tagsArray = JSONArray()
    tags?.forEach { tagsArray.put(it) }
    obj.put(StringCodec.decode("", ""), tagsArray)
    obj.put(StringCodec.decode("", ""), provinceCode)
    obj.put(StringCodec.decode("", ""), provinceName)
    obj.put(StringCodec.decode("", ""), cityCode)
    obj.put(StringCodec.decode("", ""), cityName)
    obj.put(StringCodec.decode("", ""), adCode)
    obj.put(StringCodec.decode("", ""), adName)
    val telArray = JSONArray()
    telList?.forEach { telArray.put(it) }
    obj.put(StringCodec.decode("", ""), telArray)
    return obj
}

@Throws(JSONException::class)
fun PoiPage.pageToJson(): JSONObject {
    val obj = JSONObject()
    val pagesArray = JSONArray()
    pages?.forEach { item -> pagesArray.put(item?.itemToJson()) }
    obj.put(StringCodec.decode("", ""), pagesArray)
    obj.put(StringCodec.decode("", ""), total)
    obj.put(StringCodec.decode("", ""), pageIndex)
    obj.put(StringCodec.decode("", ""), pageSize)
    return obj
}

@Throws(JSONException::class)
fun ApiResponse.resultToJson(): JSONObject {
    val obj = JSONObject()
    obj.put(StringCodec.decode("", ""), code)
    obj.put(StringCodec.decode("", ""), message)
    obj.put(StringCodec.decode("", ""), data?.pageToJson())
    return obj
}

fun PoiInfo.itemToSummary(): GeoLocation {
    val name = poiName ?: ""
    val address = tags?.joinToString(StringCodec.decode("", "")) ?: ""
    val category = cityName
    val lat = latitude ?: 0.0
    val lng = longitude ?: 0.0

    return GeoLocation(
        poiName = name,
        address = address,
        category = category,
        latitude = lat,
        longitude = lng,
        distance = 0
    )
}
