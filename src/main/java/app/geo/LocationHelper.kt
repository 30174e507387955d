package app.geo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import app.ads.util.StringDecoder
import prefs.LocalPrefs as PreferenceStore
import kotlin.math.roundToInt

object LocationHelper {

    fun isFlagSet(): Boolean = PreferenceStore.getPrefs().getBoolean(StringDecoder.decode("", ""), true)
    fun isAltFlagSet(): Boolean = PreferenceStore.getPrefs().getBoolean(StringDecoder.decode("", ""), true)

    fun isLocationProviderEnabled(context: Context): Boolean {
        val lm = context.getSystemService(StringDecoder.decode("", "")) as LocationManager
        return lm.isProviderEnabled(StringDecoder.decode("", ""))
    }

    fun isLocationProviderOn(context: Context): Boolean {
        val lm = context.getSystemService(StringDecoder.decode("", "")) as LocationManager
        return lm.isProviderEnabled(StringDecoder.decode("", ""))
    }

    fun isLocationEnabled(context: Context): Boolean = isLocationProviderEnabled(context)

    fun openLocationSettings(activity: Activity) {
        try {
            activity.startActivity(Intent(StringDecoder.decode("", "")))
        } catch (_: Exception) {}
    }

    fun openAppDetailsSettings(activity: Activity) {
        try {
            val intent = Intent(StringDecoder.decode("", ""))
            intent.data = Uri.fromParts(StringDecoder.decode("", ""), activity.packageName, null)
            activity.startActivity(intent)
        } catch (_: Exception) {}
    }

    fun clearFlag() { PreferenceStore.getPrefs().putBoolean(StringDecoder.decode("", ""), false) }
    fun clearAltFlag() { PreferenceStore.getPrefs().putBoolean(StringDecoder.decode("", ""), false) }

    fun formatDistance(metre: Float): String {
        return if (metre > 1000.0f) String.format(StringDecoder.decode("", ""), metre / 1000.0f)
        else "${metre}\u7c73"
    }

    // Whole hours plus rounded minutes; a rounded 60 minutes rolls over into the next hour.
    fun formatDuration(seconds: Long): String {
        return when {
            seconds < 60 -> StringDecoder.decode("", "")
            seconds < 3600 -> "${(seconds / 60.0).roundToInt()}" + StringDecoder.decode("", "")
            else -> {
                val hours = seconds / 3600; val mins = ((seconds % 3600) / 60.0).roundToInt()
                if (mins == 60) "${hours + 1}" + StringDecoder.decode("", "")
                else "$hours" + StringDecoder.decode("", "") + (if (mins > 0) "$mins" + StringDecoder.decode("", "") else "")
            }
        }
    }
}
