package app.model

import app.ads.util.StringDecoder

data class TimestampValue(
    val timestamp: Long
) {
    override fun toString(): String {
        return StringDecoder.decode(
            "",
            ""
        ) + timestamp + ")"
    }
}
