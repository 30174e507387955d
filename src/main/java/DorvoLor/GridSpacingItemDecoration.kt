package DorvoLor

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.core.R
import device.DeviceUtils

class GridSpacingItemDecoration(
    private val context: Context,
    private val spanCount: Int,
    private val bitmapResourceGetter: BitmapResourceGetter
) : RecyclerView.ItemDecoration() {

    private val spacing = (DeviceUtils.screenWidth(context) -
            context.resources.getDimension(R.dimen.I3ii489iiiI) -
            context.resources.getDimension(R.dimen.LLkkkk2388k) * spanCount) / (spanCount - 1)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        outRect.left = (column * spacing / spanCount).toInt()
        outRect.right = (spacing - (column + 1) * spacing / spanCount).toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val paint = Paint()

        if (childCount > 0) {
            for (i in 0 until childCount - 1) { // Loop through all items except the last one
                val child: View = parent.getChildAt(i)
                // Centre the bitmap in the gap to the right of the child
                val x = child.right - 22 + spacing / 2
                val y = context.resources.getDimension(R.dimen.I3ii489iiiI)
                val bitmap =
                    BitmapFactory.decodeResource(context.resources, bitmapResourceGetter.resourceIdAt(i))
                c.drawBitmap(bitmap, x, y, paint)
            }
        }
    }
}
