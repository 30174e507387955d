package app.novice.awarddaytask

import app.ads.util.StringDecoder
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun NoviceAwardDayTask.toJson(): JSONObject = JSONObject().apply {
    put(StringDecoder.decode("", ""), id)
    put(StringDecoder.decode("", ""), day)
    put(StringDecoder.decode("", ""), dayMode)
    put(StringDecoder.decode("", ""), lockStatus)
    put(StringDecoder.decode("", ""), taskType)
    put(StringDecoder.decode("", ""), taskName)
    put(StringDecoder.decode("", ""), taskProgressTotal)
    put(StringDecoder.decode("", ""), taskProgressCurrent)
    put(StringDecoder.decode("", ""), taskReceive)
    put(StringDecoder.decode("", ""), taskReward)
}

// Returns null when the text is not a valid JSON object.
fun fromJson(json: String?): NoviceAwardDayTask? = try {
    val data = JSONObject(json.orEmpty())
    NoviceAwardDayTask(
        id = data.optInt(StringDecoder.decode("", "")),
        day = data.optInt(StringDecoder.decode("", "")),
        dayMode = data.optInt(StringDecoder.decode("", "")),
        lockStatus = data.optBoolean(StringDecoder.decode("", "")),
        taskType = data.optInt(StringDecoder.decode("", "")),
        taskName = data.optString(StringDecoder.decode("", "")),
        taskProgressTotal = data.optInt(StringDecoder.decode("", "")),
        taskProgressCurrent = data.optInt(StringDecoder.decode("", "")),
        taskReceive = data.optBoolean(StringDecoder.decode("", "")),
        taskReward = data.optInt(StringDecoder.decode("", ""))
    )
} catch (e: JSONException) {
    null
}
