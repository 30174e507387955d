package ui.widget

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable span drawn in [color], without the link underline. */
abstract class ColorClickableSpan(private val color: Int) : ClickableSpan() {
    /**
     * Runs before each draw; ClickableSpan's default would tint and underline the text as a link.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
