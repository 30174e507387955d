package device

import android.app.Activity
import android.content.Context

// Screen size in pixels (the display metrics, as adbase.AdAppContext.screenWidth reads them).
object DeviceUtils {

    /**
     * Read from the current display metrics on every call, so it follows the orientation in effect
     * at that moment.
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Same value as getScreenWidth.
     */
    fun screenWidth(context: Context): Int {
        return getScreenWidth(context)
    }

    /**
     * Height from the same display metrics as the width.
     */
    fun screenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    // Its one caller passes it as the width of banner slot 1040, where the other callers of that
    // slot pass the screen width.
    fun getTopInset(activity: Activity): Int {
        return getScreenWidth(activity)
    }

    // A view sliding in from the right edge starts one screen width away.
    fun getSlideDistance(activity: Activity): Float {
        return getScreenWidth(activity).toFloat()
    }
}
