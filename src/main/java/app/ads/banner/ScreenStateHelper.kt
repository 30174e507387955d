package app.ads.banner

import android.app.KeyguardManager
import android.content.Context
import app.files.AppContextHolder

/** Whether the lock screen is up (the self-refreshing banner waits while it is). */
object ScreenStateHelper {
    /**
     * True while the keyguard is locked, whether or not it is secured.
     */
    fun isLocked(): Boolean =
        (AppContextHolder.context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked
}
