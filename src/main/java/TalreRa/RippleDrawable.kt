package TalreRa

import app.ads.util.StringDecoder
import com.b.w.mobile.ui.core.R

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

class RippleDrawable(context: Context) : Drawable(), Animatable {

    private val backgroundPaint = Paint()
    val ripplePaint = Paint()
    private var rippleRadius = 15f
    private var cornerRadius = 54f
    private var rippleSpeed = 15f
    private var running = false
    private var gradientColors: IntArray? = null
    private var gradientShader: Shader? = null

    init {
        rippleSpeed = context.resources.getDimension(R.dimen.Iww1073wIww)
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.color = Color.parseColor(
            StringDecoder.decode(
                "",
                ""
            )
        ) // Default background color

        ripplePaint.isAntiAlias = true
        ripplePaint.style = Paint.Style.FILL
        ripplePaint.color = Color.parseColor(
            StringDecoder.decode(
                "",
                ""
            )
        ) // Default ripple color
    }

    fun getGradientColors(): IntArray? {
        return gradientColors
    }

    fun setBackgroundColor(color: Int) {
        backgroundPaint.color = color
    }

    fun setGradientColors(colors: IntArray) {
        gradientColors = colors
        gradientShader = null
        backgroundPaint.shader = null
    }

    fun updateGradientColors(colors: IntArray?) {
        gradientColors = colors
        gradientShader = null
        backgroundPaint.shader = null
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    fun setRippleColor(color: Int) {
        ripplePaint.color = color
    }

    fun setRippleSpeed(speed: Int) {
        rippleSpeed = speed.toFloat()
    }

    override fun draw(canvas: Canvas) {
        if (gradientColors != null && gradientShader == null) {
            val height = canvas.height.toFloat()
            gradientShader = LinearGradient(
                0f, 0f, 0f, height,
                gradientColors!!, null, Shader.TileMode.CLAMP
            )
            backgroundPaint.shader = gradientShader
        }

        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        if (running) {
            val centerX = canvas.width / 2f
            val centerY = canvas.height / 2f
            canvas.drawCircle(centerX, centerY, rippleRadius, ripplePaint)
            rippleRadius = if (rippleRadius > canvas.width / 2) rippleSpeed else rippleRadius + rippleSpeed
            animationHandler.sendEmptyMessageDelayed(0, 16)
        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        invalidateSelf()
    }

    override fun isRunning(): Boolean {
        return running
    }


    private val animationHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }
}
