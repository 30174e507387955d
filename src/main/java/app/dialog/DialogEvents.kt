package app.dialog

import app.callback.Listener

/** Holds the one listener to tell when the dialog on screen moves on or changes state (nothing in the app tells it yet). */
object DialogEvents {

    private var listener: Listener? = null

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
