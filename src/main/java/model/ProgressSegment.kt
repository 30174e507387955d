package model

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock

/**
 * One edge bar of the blank crossing cell: a rounded bar [width] wide at [x], inset by [radius]
 * from the top and bottom, that blinks like a text cursor. [kind] 1003 is the closing (right) edge.
 */
class ProgressSegment {
    var x = 0f
    var kind = 0
    var width = 0f
    var radius = 0f

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.GRAY
    }

    /**
     * Draws only when called, so the caller must redraw at least every half second for the blink
     * to show.
     */
    fun draw(canvas: Canvas) {
        // Both edges are lit for half of each second and dark for the other half
        if (SystemClock.uptimeMillis() % 1000 >= 500) return
        // Inset by radius at top and bottom, so the bar spans the canvas height minus twice the
        // radius.
        val rect = RectF(x, radius, x + width, canvas.height - radius)
        // A corner radius of half the width rounds the ends fully.
        canvas.drawRoundRect(rect, width / 2, width / 2, paint)
    }
}
