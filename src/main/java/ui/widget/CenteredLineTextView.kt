package ui.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

/**
 * 去除字体内边距，并让文字在行高内垂直居中的TextView.
 */
open class CenteredLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun applyLineHeight(text: CharSequence?): SpannableStringBuilder? {
        return if (text != null) {
            SpannableStringBuilder(text).apply {
                setSpan(object : LineHeightSpan {
                    override fun chooseHeight(
                        text: CharSequence,
                        start: Int,
                        end: Int,
                        spanstartv: Int,
                        lineHeight: Int,
                        fm: Paint.FontMetricsInt
                    ) {
                        val bounds = Rect()
                        paint.getTextBounds(text.toString(), 0, text.length, bounds)
                        val originHeight = fm.descent - fm.ascent
                        val expectHeight = textSize.toInt().coerceAtLeast(
                            bounds.bottom - bounds.top
                        )
                        val topSpacing = kotlin.math.abs(fm.ascent - bounds.top)
                        val bottomSpacing = fm.descent - bounds.bottom
                        val minimumSpacing = topSpacing.coerceAtMost(bottomSpacing)
                        val spacing = (originHeight - expectHeight) / 2
                        if (spacing < minimumSpacing) {
                            fm.ascent += spacing
                            fm.descent -= spacing
                        } else {
                            if (topSpacing < bottomSpacing) {
                                fm.ascent = bounds.top
                                fm.descent = expectHeight + bounds.top
                            } else {
                                fm.descent = bounds.bottom
                                fm.ascent = fm.descent - expectHeight
                            }
                        }
                    }
                }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            null
        }
    }

    init {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(applyLineHeight(text), type)
    }
}
