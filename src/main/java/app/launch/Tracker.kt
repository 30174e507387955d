package app.launch

import tracking.AppLogger

/** Records the app's launch once the user has agreed. */
object Tracker {
    fun start() {
        // The record carries this class's name, which changes if the class is renamed or moved.
        AppLogger.recordStart(Tracker::class.java.name)
    }
}
