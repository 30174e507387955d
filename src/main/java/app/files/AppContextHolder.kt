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

    val instance: AppContextHolder
        get() = this

    val application: Context?
        get() = appContext

    fun get(): AppContextHolder = this

    fun appInstance(): AppContextHolder = this

    fun context(): Context = context

    fun getAppContext(): Context? = appContext

    fun setAppContext(context: Context) {
        initialize(context)
    }
}
