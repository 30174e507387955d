package ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The coin counter of the reward popups: shows a number, either at once or counting up to it
 * from the number it showed (digits kept, so "000" placeholders roll into the value).
 */
class CountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * Animates only if asked and the new text parses as a number; otherwise the text is set at
     * once.
     */
    fun setText(text: CharSequence, animate: Boolean) {
        val target = text.toString().toFloatOrNull()
        // Current text that doesn't parse as a number counts up from 0.
        val from = this.text.toString().toFloatOrNull() ?: 0f
        if (!animate || target == null) {
            setText(text)
            return
        }
        // Decimal places come from the target, so "12.50" gives 2 and "12" gives 0, and every
        // frame is written the same way.
        val decimals = text.toString().substringAfter('.', "").length
        ValueAnimator.ofFloat(from, target).apply {
            duration = 600
            addUpdateListener { setText(String.format("%.${decimals}f", it.animatedValue as Float)) }
            start()
        }
    }

    fun setCountText(text: CharSequence, animate: Boolean) = setText(text, animate)

    /**
     * Replaces the text, counting up to it from the shown number.
     */
    fun appendText(text: CharSequence) = setText(text, true)
}
