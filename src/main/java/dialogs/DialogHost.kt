package dialogs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The frame a popup's content sits in: [dismiss] takes it off the screen. Whether the app's
 * popup host may show at all is one app-wide state ([show]); the novice reward turns it off.
 */
class DialogHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Hides only this frame; the app-wide shown state is left as it is.
     */
    fun dismiss() {
        visibility = GONE
    }

    companion object {
        /**
         * Starts true, so popups may show until show(false) is called. It is one value shared by
         * every host.
         */
        val shown = MutableStateFlow(true)

        fun show(visible: Boolean) {
            shown.value = visible
        }
    }
}
