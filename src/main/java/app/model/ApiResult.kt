package app.model

import app.ads.util.StringDecoder

data class ApiResult(
    val code: Int,
    val msg: String,
    val data: TimestampValue?
) {
    override fun toString(): String {
        return StringDecoder.decode(
            "",
            ""
        ) + code + StringDecoder.decode(
            "",
            ""
        ) + msg + StringDecoder.decode(
            "",
            ""
        ) + data + ")"
    }
}
