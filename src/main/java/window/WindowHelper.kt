/*
 * Changes an activity's window: status bar color, icon shade and visibility, edge-to-edge drawing,
 * immersive system bars, keep-screen-on and the requested orientation, and reads the status bar
 * height. Several entry points only forward to another with the same arguments, and the extension
 * functions at the end call into the same object. No state is kept: each call acts on the window
 * as it is then, so a later call overrides an earlier one.
 */
package window

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.files.isWindowTranslucent
import app.files.unlockScreenOrientation

// Status bar, system bars, keep-screen-on and orientation of an activity's window.
object WindowHelper {

    // Draws the content under a transparent status bar; dark = dark status bar icons
    // (the same steps as BaseDialogActivity.configureStatusBar(dark, fitSys = false)).
    fun setTransparentStatusBar(activity: Activity, dark: Boolean) {
        val window = activity.window
        // With decor fitting off the content lays out under the status bar and must handle that
        // inset itself, for example with getStatusBarHeight.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.show(WindowInsetsCompat.Type.statusBars())
        // A true value means a light bar background with dark icons, which is why dark passes
        // straight through.
        controller.isAppearanceLightStatusBars = dark
    }

    fun configureWindow(activity: Activity, dark: Boolean) {
        setTransparentStatusBar(activity, dark)
    }

    fun applyFullScreen(activity: Activity, isDarkButton: Boolean) {
        setTransparentStatusBar(activity, isDarkButton)
    }

    fun setStatusBarColor(activity: Activity, color: Int, lightMode: Boolean = true) {
        val window = activity.window
        window.statusBarColor = color
        // Unlike setTransparentStatusBar this leaves decor fitting and bar visibility untouched.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    fun setStatusBar(activity: Activity, color: Int, lightMode: Boolean) {
        setStatusBarColor(activity, color, lightMode)
    }

    fun applyStatusBar(activity: Activity, color: Int, lightMode: Boolean) {
        setStatusBarColor(activity, color, lightMode)
    }

    fun update(activity: Activity, color: Int) {
        // lightMode takes its default of true here, so the icons turn dark for any color, a dark
        // one included.
        setStatusBarColor(activity, color)
    }

    fun setStatusBarLight(activity: Activity, light: Boolean) {
        val window = activity.window
        // Only the icon shade changes; color and visibility stay as they are.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun setLightStatusBar(activity: Activity, light: Boolean) {
        setStatusBarLight(activity, light)
    }

    fun setStatusBarVisible(activity: Activity, visible: Boolean) {
        val window = activity.window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    // Hides the status and navigation bars; a swipe shows them for a while.
    fun setImmersive(activity: Activity, immersive: Boolean) {
        val window = activity.window
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (immersive) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Set before hiding so that a swipe brings the bars back only for a while, over the
            // content.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            // Leaving immersive shows the bars but does not turn decor fitting back on, so content
            // still lays out under them.
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun keepScreenOn(activity: Activity, on: Boolean) {
        if (on) {
            // The flag only holds while this window is shown and is cleared by passing false.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    fun setKeepScreenOn(activity: Activity, on: Boolean) {
        keepScreenOn(activity, on)
    }

    // Locked = the app's portrait orientation. A translucent activity on Android 8.0 may not request
    // one, so there the orientation is only cleared (as BaseDialogActivity skips it).
    fun setOrientationLock(activity: Activity, locked: Boolean) {
        // Only API 26 exactly with a translucent window takes this branch; a lock request there
        // changes nothing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && activity.isWindowTranslucent()) {
            if (!locked) activity.unlockScreenOrientation()
            return
        }
        // Elsewhere locked gives portrait and unlocked gives UNSPECIFIED, which hands the choice
        // back to the system.
        activity.requestedOrientation = if (locked) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(activity: Context): Int {
        // Looked up by name among the framework's dimen resources; an id of 0 means none was found
        // and yields 0 instead of an exception.
        val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) activity.resources.getDimensionPixelSize(resId) else 0
    }

    fun statusBarHeight(context: Context): Int {
        return getStatusBarHeight(context)
    }
}

fun Activity.updateSystemBars(dark: Boolean) {
    WindowHelper.setTransparentStatusBar(this, dark)
}

fun Activity.setOrientationLocked(locked: Boolean) {
    WindowHelper.setOrientationLock(this, locked)
}

/**
 * Looked up again on every read; nothing is cached.
 */
val Context.statusBarHeight: Int
    get() = WindowHelper.getStatusBarHeight(this)
