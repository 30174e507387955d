package widget

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import ui.widget.TextAnimations

/** Counts the text through [values] in [duration] ms, each value written through [format]. */
fun TextView.animate(values: FloatArray, duration: Long, format: String) {
    // The format gets a Float, so it needs a float conversion such as "%.0f".
    ValueAnimator.ofFloat(*values).setDuration(duration).apply {
        // Starts slow and speeds up toward the end.
        interpolator = AccelerateInterpolator()
        addUpdateListener(TextAnimations.UpdateListener(this@animate, format))
        start()
    }
}
