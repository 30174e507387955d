package session

import app.model.Clock

/** The login session: the token it logged in with and when. */
object UserSession {

    private var token = ""
    private var loginTime = 0L

    fun token(): String = token

    /**
     * Returns the time of the last start(), or 0 before any.
     */
    fun lastShownTime(): Long = loginTime

    /** The user type the remote config gave this device (`DialogRouter`'s `getUserType()` reads the same). */
    fun getUserType(): String? = devicecheck.DeviceChecker.read()

    /**
     * Stores the token together with Clock.now(). Calling it again replaces both.
     */
    fun start(token: String) {
        this.token = token
        loginTime = Clock.now()
    }
}
