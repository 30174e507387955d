package app.files

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.ads.util.StringDecoder
import com.b.w.mobile.ui.core.R
import style.AppToastStyle
import AdTracker2.Logger
import app.files.ToastHelper
import app.files.ToastHelper as ToastUtils

object ToastHelper : Logger.Target {
    private val handler = Handler(Looper.getMainLooper())
    private var application: Application? = null
    private lateinit var style: AppToastStyle
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0
    private var horizontalMargin = 0.0F
    private var verticalMargin = 0.0F

    init {
        ToastUtils.setStyle(AppToastStyle())
        ToastUtils.setGravity(
            Gravity.TOP,
            0,
            AppContextHolder.context.resources.getDimension(R.dimen.Kw4w255wwKw).toInt(),
            0.0F,
            0.0F
        )
    }

    fun showToast(textRes: Int) {
        ToastUtils.showRes(textRes)
    }

    fun showToastText(text: String?) {
        ToastUtils.showText(text)
    }

    fun showCustomToast(context: Context, resId: Int) {
        val toast = Toast(context)
        toast.view = LayoutInflater.from(context).inflate(resId, null)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun setup(application: Application) {
        this.application = application
    }

    fun setStyle(style: AppToastStyle) {
        this.style = style
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int, horizontalMargin: Float, verticalMargin: Float) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
        this.horizontalMargin = horizontalMargin
        this.verticalMargin = verticalMargin
    }

    fun showRes(textRes: Int) {
        showText(application!!.getString(textRes))
    }

    fun showText(text: String?) {
        display(text, Toast.LENGTH_SHORT)
    }

    fun showToast(text: String?) {
        showText(text)
    }

    override fun show(text: String) {
        showText(text)
    }

    fun toast(text: String?) {
        showText(text)
    }

    fun lToast(text: String?) {
        display(text, Toast.LENGTH_LONG)
    }

    /** Decompiled inline form: [target] shows the hidden text. */
    fun show(text: String, key: String, target: Logger.Target) {
        target.show(StringDecoder.decode(text, key))
    }

    fun showEncoded(text: String, key: String, target: Logger.Target) {
        target.show(StringDecoder.decode(text, key))
    }

    fun showToast(text: String, key: String, target: Logger.Target) {
        target.show(StringDecoder.decode(text, key))
    }

    fun showMessage(text: String, key: String, target: Logger.Target) {
        target.show(StringDecoder.decode(text, key))
    }

    fun logAdError(text: String, key: String, tag: String) {
        Log.e(tag, StringDecoder.decode(text, key))
    }

    private fun display(text: String?, duration: Int) {
        val context = application!!
        handler.post {
            val toast = Toast(context)
            val view = style.createView(context)
            view.text = text
            toast.view = view
            toast.duration = duration
            toast.setGravity(gravity, xOffset, yOffset)
            toast.setMargin(horizontalMargin, verticalMargin)
            toast.show()
        }
    }
}
