package app.ads.banner

import android.content.pm.ApplicationInfo
import app.files.AppContextHolder

/** Whether the app runs as a debuggable build: the banners do not refresh then. */
object DebugMode {
    /**
     * Kotlin's infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE) against
     * 0.
     */
    fun isEnabled(): Boolean =
        AppContextHolder.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
