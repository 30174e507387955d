package app.callback

/** What [app.dialog.DialogEvents] holds: told when the dialog on screen moves on or changes state. */
interface Listener {
    /**
     * Neither call passes data; each only signals that something happened.
     */
    fun MorphTransition()

    fun StateEmitter()
}
