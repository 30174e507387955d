package session

import android.app.Application
import android.content.pm.PackageManager

/** The app's session: its channel, read at start, and the user's login [session]. */
object SessionInfo {

    val instance: SessionInfo get() = this

    val session: UserSession get() = UserSession

    var channel: String = ""
        private set

    /** Reads the channel from the manifest meta-data named [key]. */
    fun init(application: Application, key: String) {
        val info = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        channel = info.metaData?.getString(key) ?: ""
    }
}
