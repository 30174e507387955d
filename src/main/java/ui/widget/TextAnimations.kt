/*
 * Groups one TextView-updating animator listener with three factory functions that all construct
 * it.
 */
package ui.widget

import android.animation.ValueAnimator
import android.widget.TextView

object TextAnimations {
    /** Writes the animated float into [textView] through the [format] pattern (`String.format`). */
    class UpdateListener(private val textView: TextView, private val format: String) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Needs a float animator. With format "%.0f%%", a value of 42.6 shows as 43%, using
            // the default locale's formatting.
            textView.text = String.format(format, animation.animatedValue as Float)
        }
    }

    fun ProgressListener(textView: TextView, format: String) = UpdateListener(textView, format)

    fun FormatUpdateListener(textView: TextView, format: String) = UpdateListener(textView, format)

    fun Updater(textView: TextView, format: String) = UpdateListener(textView, format)
}
