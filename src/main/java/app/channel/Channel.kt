package app.channel

import session.SessionInfo

/** The channel the app was shipped through ([value]: as the manifest names it). */
enum class Channel {
    Main;

    /**
     * Read from SessionInfo on each access, not fixed with the constant.
     */
    val value: String
        get() = SessionInfo.instance.channel
}
