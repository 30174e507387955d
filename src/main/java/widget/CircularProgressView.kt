package widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import app.ads.util.StringDecoder

import com.b.w.mob.ui.home.R

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

class CircularProgressView : View {
    @JvmField var strokeWidth = 0f
    @JvmField var strokeCap = 0
    @JvmField var radius = 0f
    @JvmField var startAngle = 0f
    @JvmField var arcRotation = 0f
    @JvmField var trackColor = 0
    @JvmField var useGradient = false
    @JvmField var progressColor = 0
    @JvmField var gradientStartColor = 0
    @JvmField var gradientEndColor = 0
    @JvmField var animate = false
    @JvmField var animDuration = 500L
    @JvmField var maxProgress = 1f
    @JvmField var progress = 0f
    @JvmField var sweepTarget = 0f
    @JvmField var currentSweep = 0f
    @JvmField var maxSweep = 360f
    @JvmField var progressListener: OnProgressListener? = null
    @JvmField var animator: ObjectAnimator? = null
    @JvmField var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    interface OnProgressListener {
        fun onProgress(progress: Float)
    }

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    fun drawTrack(canvas: Canvas, rect: RectF) {
        paint.shader = null
        paint.color = trackColor
        canvas.drawArc(rect, startAngle, maxSweep, false, paint)
    }

    fun drawProgress(canvas: Canvas, centerX: Int, centerY: Int, rect: RectF) {
        paint.color = progressColor
        if (useGradient) {
            paint.shader = SweepGradient(
                centerX.toFloat(),
                centerY.toFloat(),
                gradientStartColor,
                gradientEndColor
            )
        }
        if (animate) {
            canvas.drawArc(rect, startAngle, currentSweep, false, paint)
            // Report the progress value that matches the sweep drawn so far
            progressListener?.onProgress(
                if (currentSweep == sweepTarget) progress else (currentSweep * maxProgress) / maxSweep
            )
        } else {
            canvas.drawArc(rect, startAngle, sweepTarget, false, paint)
            progressListener?.onProgress(progress)
        }
    }

    // With AT_MOST the view wraps the arc's diameter plus padding, capped at the spec size
    fun measureDimension(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return if (specMode == MeasureSpec.AT_MOST) {
            min((ceil((radius.toDouble() + strokeWidth) * 2) + paddingLeft + paddingRight).toInt(), specSize)
        } else specSize
    }

    fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView)
        strokeWidth = typedArray.getDimension(R.styleable.CircularProgressView_strokeWidth, 0f)
        strokeCap = typedArray.getInt(R.styleable.CircularProgressView_strokeCap, 0)
        radius = typedArray.getDimension(R.styleable.CircularProgressView_radius, 0f)
        startAngle = typedArray.getFloat(R.styleable.CircularProgressView_startAngle, 0f)
        arcRotation = typedArray.getFloat(R.styleable.CircularProgressView_arcRotation, 0f)
        maxSweep = typedArray.getFloat(R.styleable.CircularProgressView_maxSweep, 360f)
        trackColor = typedArray.getColor(
            R.styleable.CircularProgressView_trackColor,
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        useGradient = typedArray.getBoolean(R.styleable.CircularProgressView_useGradient, false)
        progressColor = typedArray.getColor(
            R.styleable.CircularProgressView_progressColor,
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        gradientStartColor = typedArray.getColor(
            R.styleable.CircularProgressView_progressColor,
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        gradientEndColor = typedArray.getColor(
            R.styleable.CircularProgressView_progressColor,
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
        animate = typedArray.getBoolean(R.styleable.CircularProgressView_animate, false)
        animDuration = typedArray.getInt(R.styleable.CircularProgressView_animDuration, 500).toLong()
        maxProgress = typedArray.getFloat(R.styleable.CircularProgressView_maxProgress, 1f)
        progress = typedArray.getFloat(R.styleable.CircularProgressView_progress, 0f)
        updatePaint()
        update()
    }

    fun setAnimate(animate: Boolean) {
        this.animate = animate
    }

    fun setTrackColor(color: Int) {
        trackColor = color
    }

    fun setCurrentSweep(sweep: Float) {
        currentSweep = sweep
        invalidate()
    }

    fun setAnimDuration(duration: Long) {
        animDuration = duration
    }

    fun setGradientEndColor(color: Int) {
        gradientEndColor = color
    }

    fun setMaxProgress(maxProgress: Float) {
        this.maxProgress = maxProgress
    }

    fun setOnProgressListener(listener: OnProgressListener) {
        progressListener = listener
    }

    fun updatePaint() {
        paint.strokeWidth = strokeWidth
        when (strokeCap) {
            1 -> paint.strokeCap = Paint.Cap.ROUND
            2 -> paint.strokeCap = Paint.Cap.SQUARE
            else -> paint.strokeCap = Paint.Cap.BUTT
        }
        paint.style = Paint.Style.STROKE
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        update()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setArcRotation(rotation: Float) {
        arcRotation = rotation
    }

    fun setGradientStartColor(color: Int) {
        gradientStartColor = color
    }

    fun setStartAngle(angle: Float) {
        startAngle = angle
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        updatePaint()
    }

    fun setMaxSweep(maxSweep: Float) {
        this.maxSweep = maxSweep
    }

    fun setUseGradient(useGradient: Boolean) {
        this.useGradient = useGradient
    }

    override fun onDraw(canvas: Canvas) {
        canvas ?: return
        val x = width / 2
        val y = height / 2
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val diameter = min(contentWidth - strokeWidth * 2, contentHeight - strokeWidth * 2)
        radius = min(floor(diameter / 2), radius)
        canvas.save()
        if (arcRotation != 0f) {
            canvas.rotate(arcRotation, x.toFloat(), y.toFloat())
        }
        val left = x - radius
        val top = y - radius
        val right = x + radius
        val bottom = y + radius
        val arcRect = RectF(left, top, right, bottom)
        drawTrack(canvas, arcRect)
        drawProgress(canvas, x, y, arcRect)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureDimension(widthMeasureSpec), measureDimension(heightMeasureSpec))
    }

    fun update() {
        progress = min(progress, maxProgress)
        sweepTarget = (progress / maxProgress) * maxSweep
        currentSweep = 0f
        if (animate) {
            animator?.cancel()
            animator = ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), sweepTarget)
            animator?.apply {
                duration = animDuration
                start()
            }
        }
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(attrs)
    }
}
