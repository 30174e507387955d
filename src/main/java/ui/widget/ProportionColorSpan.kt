package ui.widget

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class ProportionColorSpan(@JvmField val proportion: Float, @JvmField val color: Int) :
    MetricAffectingSpan() {
    override fun updateMeasureState(ds: TextPaint) {
        ds.apply {
            textSize *= proportion
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            textSize *= proportion
            color = this@ProportionColorSpan.color
            isUnderlineText = false
        }
    }
}
