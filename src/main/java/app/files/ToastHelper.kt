package app.files

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.b.w.mobile.ui.core.R
import style.AppToastStyle
import toast.ToastUtils

object ToastHelper {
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
}
