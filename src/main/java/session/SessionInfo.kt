package session

import android.app.Application
import android.content.pm.PackageManager
import devicecheck.DeviceChecker

/** The app's session: its channel, read at start, and the user's login [session]. */
object SessionInfo {

    /**
     * Returns the object itself, for callers that expect an instance.
     */
    val instance: SessionInfo get() = this

    val session: UserSession get() = UserSession

    var channel: String = ""
        private set

    /** Reads the channel from the manifest meta-data named [key]. */
    fun init(application: Application, key: String) {
        val info = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        // channel is "" when there is no meta-data, no such key, or a value that is not a string,
        // because Bundle.getString returns null for other types.
        channel = info.metaData?.getString(key) ?: ""
    }

    /** The user's region, as the remote config gave it for this device ("" until it did). */
    object Region {
        /**
         * Returns "" whenever DeviceChecker.read() gives null.
         */
        fun value(): String = DeviceChecker.read() ?: ""
    }
}
