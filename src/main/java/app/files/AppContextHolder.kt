package app.files

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    @JvmField
    var appContext: Context? = null

    val context: Context
        get() = appContext!!

    fun initialize(context: Context) {
        appContext = context
    }
}
