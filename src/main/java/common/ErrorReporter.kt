package common

import AdTracker2.Logger

/** Reports a caught error to the log, under the reporter's [tag]. */
object ErrorReporter {

    @JvmStatic
    fun report(e: Throwable, tag: String, message: String) {
        // Only logs; the error is not rethrown.
        Logger.error(tag, message, e)
    }
}
