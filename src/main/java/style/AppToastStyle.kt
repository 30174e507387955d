package style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView

/**
 * The look of the app's toasts (set once with `ToastHelper.setStyle`): light text on a dark
 * rounded background.
 */
class AppToastStyle {

    fun createView(context: Context): TextView {
        // Sizes are dp times density. For example, the 16 by 10 dp padding is 32 by 20 px at
        // density 2.
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            gravity = Gravity.CENTER
            // Taken as sp, so it follows the user's font scale.
            textSize = 14f
            setTextColor(Color.WHITE)
            setPadding((16 * density).toInt(), (10 * density).toInt(), (16 * density).toInt(), (10 * density).toInt())
            background = GradientDrawable().apply {
                // Alpha 0xCC is 204 of 255, about 80% opaque black. toInt() is needed because the
                // literal is a Long above Int.MAX_VALUE.
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
        }
    }
}
