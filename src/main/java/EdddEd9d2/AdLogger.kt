package EdddEd9d2

import AdTracker2.Logger
import web.WebLoader

/** Writes the web page's lines to the app's log, with the page's load [mode] and its screen. */
class AdLogger(private val mode: Int, private val page: WebPageFragment) : WebLoader.Logger {
    override fun log(message: String) {
        // Tagged with the page's screen name. Each line starts with the load mode.
        Logger.tag(page.getScreenName()).log("$mode $message")
    }
}
