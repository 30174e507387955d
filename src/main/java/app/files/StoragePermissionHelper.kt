package app.files

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.util.StringDecoder
import app.model.Clock as Clocks
import prefs.LocalPrefs

object StoragePermissionHelper {

    const val REQUEST_CODE = 17
    const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000
    @JvmField
    val KEY_PERMISSION_PROMPTED = StringDecoder.decode("","")
    @JvmField
    val KEY_LEGACY_PROMPTED = StringDecoder.decode("","")
    @JvmField
    val KEY_PERMISSION_FORMAT = StringDecoder.decode("","")
    @JvmField
    val STORAGE_READ_PERMISSION = StringDecoder.decode("","")
    @JvmField
    val STORAGE_WRITE_PERMISSION = StringDecoder.decode("","")

    fun shouldShowReadRationale(activity: Activity): Boolean =
        shouldShowRationale(activity, STORAGE_READ_PERMISSION)

    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    fun wasReadPrompted(): Boolean =
        LocalPrefs.get().getBoolean(KEY_PERMISSION_PROMPTED, false)

    // True once at least a day has passed since the last recorded request for the permission.
    fun isDueForRequest(permission: String): Boolean {
        val now = Clocks.now()
        val prefs = LocalPrefs.get()
        val key = String.format(KEY_PERMISSION_FORMAT, permission)
        val lastRequest = prefs.getLong(key, 0L)
        return (now - lastRequest) >= ONE_DAY_MILLIS
    }

    fun shouldShowWriteRationale(activity: Activity): Boolean =
            shouldShowRationale(activity, STORAGE_WRITE_PERMISSION)

    fun hasReadPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, STORAGE_READ_PERMISSION) == PackageManager.PERMISSION_GRANTED

    fun isWriteAllowed(context: Context): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                ContextCompat.checkSelfPermission(context, STORAGE_WRITE_PERMISSION) == PackageManager.PERMISSION_GRANTED
    }

    fun isWriteGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                context,
                STORAGE_WRITE_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun wasWritePrompted(): Boolean =
            LocalPrefs.get().getBoolean(KEY_LEGACY_PROMPTED, false)

    fun requestReadPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(STORAGE_READ_PERMISSION), REQUEST_CODE)
    }

    fun recordRequestTime(permission: String) {
        val prefs = LocalPrefs.get()
        val key = String.format(KEY_PERMISSION_FORMAT, permission)
        prefs.putLong(key, Clocks.now())
    }

    fun markPermissionPrompted() {
        LocalPrefs.get().putBoolean(KEY_PERMISSION_PROMPTED, true)
    }
}
