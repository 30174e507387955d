package ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A strip that stands where the status bar is; [refresh] lays it out again after its margins changed. */
class StatusBarView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Only runs layout again; it sets no size itself.
     */
    fun refresh() {
        requestLayout()
    }
}
