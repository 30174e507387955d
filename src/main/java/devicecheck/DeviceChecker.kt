package devicecheck

import android.os.Build
import android.provider.Settings
import app.files.AppContextHolder

/** The device check: the device's id, whether it is an emulator or open to debugging, and the user state the config gave. */
object DeviceChecker {

    /**
     * Empty string when the system gives no ANDROID_ID, so callers never get null.
     */
    val devId: String
        get() = Settings.Secure.getString(AppContextHolder.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The user state the remote config loaded for this device; null until it did. */
    var userState: String? = null

    fun getDeviceId(): String = devId

    fun read(): String? = userState

    /**
     * True when USB debugging is on or the hardware name is one the Android emulator reports; a
     * missing ADB setting counts as off.
     */
    fun isRestricted(): Boolean =
        Settings.Global.getInt(AppContextHolder.context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1 ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu"

    fun isValid(): Boolean = !isRestricted()
}
