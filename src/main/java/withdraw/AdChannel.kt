package withdraw

/** The withdraw list's switches: it picks its first amount by itself until told to stop. */
object AdChannel {
    private var autoSelect = true

    /** Set once the user answered the welcome-page prompt. */
    var trackStartWelcomePage = false

    fun isAutoSelectEnabled(): Boolean = autoSelect

    /**
     * Turns auto-select off; nothing here turns it on again for the life of the process.
     */
    fun resetAutoSelect() {
        autoSelect = false
    }
}
