package app.base

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

/** A [PopupWindow] of [width] x [height] around the layout [layoutRes], shown at the top of the screen. */
class PopupHelper(context: Context, width: Int, height: Int, layoutRes: Int) {
    /**
     * Inflated without a parent, so the popup's width and height set the size, not the layout's
     * root.
     */
    val contentView: View? = LayoutInflater.from(context).inflate(layoutRes, null)

    val popupWindow: PopupWindow? = PopupWindow(contentView, width, height)

    fun showAtTop(anchor: View, x: Int, y: Int) {
        // x and y are offsets from the top edge of the anchor's window.
        popupWindow?.showAtLocation(anchor, Gravity.TOP, x, y)
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }
}
