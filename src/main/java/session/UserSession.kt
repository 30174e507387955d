package session

import app.model.Clock

/** The login session: the token it logged in with and when. */
object UserSession {

    private var token = ""
    private var loginTime = 0L

    fun token(): String = token

    fun lastShownTime(): Long = loginTime

    fun start(token: String) {
        this.token = token
        loginTime = Clock.now()
    }
}
