package com.jaldeto.mobile.ui.crossword

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message
import com.b.w.mobile.ui.core.R as CoreR
import app.ads.util.StringDecoder
import model.ProgressSegment
import neo.android.ctscroge.tjb.R

class ProgressDrawable(val context: Context) : Drawable(), Animatable  {
    private var running = false
    private val paint = Paint()
    private val frameDelay = 16
    private var cornerRadius = context.resources.getDimension(CoreR.dimen.cornerRadius);
    private var padding = context.resources.getDimension(CoreR.dimen.padding);
    private val segments = ArrayList<ProgressSegment>()


    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor(StringDecoder.decode("",
            ""))
    }

    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    fun createSegments(canvas: Canvas) {
        padding = context.resources.getDimension(CoreR.dimen.padding);
        cornerRadius = context.resources.getDimension(CoreR.dimen.cornerRadius);

        val start = ProgressSegment()
        start.width = padding
        start.radius = cornerRadius
        segments.add(start)

        val end =  ProgressSegment()

        end.x = (canvas.width - padding - cornerRadius).toFloat()
        end.kind = 1003
        end.width = padding
        end.radius = cornerRadius

        segments.add(end)
    }

    override fun draw(canvas: Canvas) {
        val rect1 = RectF(padding
            ,padding,
            (canvas.width - padding).toFloat(),
            (canvas.height - padding).toFloat())
        val rect = Rect(0, 0, canvas.width, canvas.height)
        val bitmapDrawable = context.resources.getDrawable(R.drawable.iconUndo, null) as BitmapDrawable
        canvas.drawBitmap((bitmapDrawable).bitmap, rect, rect, Paint())

        canvas.drawRoundRect(rect1, cornerRadius, cornerRadius , paint)

        if (segments.isEmpty())
            createSegments(canvas)

        for (segment in segments)
            segment.draw(canvas)


        // Schedule the next frame while the animation is running
        if (running) {
            handler.sendEmptyMessageDelayed(0, frameDelay.toLong())
        }

    }


    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun start() {
        running = true
        invalidateSelf()

    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean {
        return running
    }

}
