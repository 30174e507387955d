package app.checkin

import app.ads.util.StringDecoder

object AnalyticsKeys {
    val EVENT_NAME = StringDecoder.decode("",
        "")
}
