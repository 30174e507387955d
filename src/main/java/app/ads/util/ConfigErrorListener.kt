package app.ads.util

import AdTracker2.Logger

/** Told when the remote config could not be loaded: logs the failure. */
class ConfigErrorListener : (Throwable) -> Unit {
    /**
     * A plain function type, so it fits wherever a (Throwable) -> Unit is taken.
     */
    override fun invoke(error: Throwable) {
        Logger.logError(error)
    }
}
