package adbase

import calendar.CalendarUtil
import android.annotation.SuppressLint
import android.content.Context
import java.util.Calendar

@SuppressLint("StaticFieldLeak")
internal object AdAppContext {
    var appContext: Context? = null
    var clusterConfig: GatherConfig? = null
    private val defaultConfigLazy = lazy { GatherConfig(GatherConfig.Builder()) }

    val context: Context
        get() = appContext!!

    val configOrDefault
        get() = clusterConfig ?: defaultConfig

    private val defaultConfig: GatherConfig
        get() = defaultConfigLazy.value

    fun truncateToHour(timestamp: Long): Long {
        return CalendarUtil.getCalendar(timestamp, Calendar.HOUR_OF_DAY, 0).apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = context.resources.displayMetrics.heightPixels

    fun dpToPx(dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density + 0.5f
    }

    fun pxToDp(px: Float): Float {
        val density = context.resources.displayMetrics.density
        return px / density + 0.5f
    }

}
