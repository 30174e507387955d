package event

/** The answer of a sign-in ([type]: which one), posted on the event bus: [code] 0 with the [token] when it worked. */
data class LoginMessage(val type: String, val code: Int, val token: String?)
