package app.cancel

/** Whether the login request succeeded. */
interface LoginCallback {
    fun onSuccess()

    /**
     * Carries no reason, so callers cannot tell one failure cause from another.
     */
    fun onFailure()
}
