/*
 * Draws a pill-shaped fill whose colour is chosen by setState. While the animator runs, it also
 * draws a 270° arc near the right end, rotated to the current angle. start and stop drive an
 * endless 0–360° ValueAnimator. Each animator update stores the angle and invalidates, so draw
 * repaints the arc at its new rotation.
 */
package ui.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/** The background of [LoadingButton]: a rounded button in the colour of its state, with a turning arc while loading. */
class LoadingDrawable : Drawable(), Animatable {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = -0x1
    }
    private val rect = RectF()
    private var angle = 0f
    /**
     * One turn per second, repeating until stop cancels it.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    /** 1 normal, 2 pressed, 3 disabled. */
    fun setState(state: Int) {
        // Any value other than 2 or 3 gives the normal colour.
        fillPaint.color = when (state) {
            2 -> -0x3fc000
            3 -> -0x444445
            else -> -0x1ab300
        }
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        // A corner radius of half the height makes both ends fully round.
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        if (animator.isRunning) {
            val size = rect.height() / 2
            // Example: bounds 0,0,300,100 give a 50-pixel arc box from (200,25) to (250,75).
            val left = rect.right - rect.height()
            val top = rect.top + size / 2
            canvas.drawArc(left, top, left + size, top + size, angle, 270f, false, arcPaint)
        }
    }

    override fun start() = animator.start()

    override fun stop() {
        animator.cancel()
        // Redraws so the arc, which is drawn only while running, disappears.
        invalidateSelf()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun setAlpha(alpha: Int) {
        // Only the fill takes this alpha; the arc paint keeps its own.
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
