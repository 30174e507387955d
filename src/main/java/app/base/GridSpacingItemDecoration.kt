/*
 * Offsets RecyclerView grid items by column so that the gaps between columns equal xSpacing, and
 * can pad the outer edges too.
 */
package app.base

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int = 1,
    private val xSpacing: Int,
    private val ySpacing: Int,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * @param spacing the spacing for both x and y
     */
    constructor(spanCount: Int = 1, spacing: Int, includeEdge: Boolean = false)
            : this(spanCount, spacing, spacing, includeEdge)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // This assumes items fill each row left to right, with spanCount items per row.
        val column = position % spanCount

        if (includeEdge) {
            // For example, with spanCount 3 and xSpacing 30, the columns get left/right offsets of
            // 30/10, 20/20 and 10/30, and only the first row gets a top offset.
            outRect.left = xSpacing - column * xSpacing / spanCount
            outRect.right = (column + 1) * xSpacing / spanCount
            if (position < spanCount) outRect.top = ySpacing
            outRect.bottom = ySpacing
        } else {
            // For example, with spanCount 3 and xSpacing 30, the left/right offsets are 0/20,
            // 10/10 and 20/0, and the first row gets no top offset.
            outRect.left = column * xSpacing / spanCount
            outRect.right = xSpacing - (column + 1) * xSpacing / spanCount
            if (position >= spanCount) outRect.top = ySpacing
        }
    }

}
