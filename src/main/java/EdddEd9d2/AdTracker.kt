package EdddEd9d2

import tracking.AppLogger
import web.WebLoader

/** Records each page the web screen loads. */
class AdTracker : WebLoader.Tracker {
    override fun onLoad(url: String) {
        // The event name is this class's full name, and the url is its only parameter.
        AppLogger.recordEvent(AdTracker::class.java.name, mapOf("url" to url))
    }
}
