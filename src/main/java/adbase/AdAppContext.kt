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
        @JvmName("contextValue") get() = appContext!!

    val configOrDefault
        @JvmName("configOrDefaultValue") get() = clusterConfig ?: defaultConfig

    private val defaultConfig: GatherConfig
        get() = defaultConfigLazy.value

    fun truncateToDay(timestamp: Long): Long {
        return CalendarUtil.getCalendar(timestamp, Calendar.HOUR_OF_DAY, 0).apply {
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    val screenWidth: Int
        @JvmName("screenWidthValue") get() = context.resources.displayMetrics.widthPixels

    val screenHeight: Int
        @JvmName("screenHeightValue") get() = context.resources.displayMetrics.heightPixels

    fun dpToPx(dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density + 0.5f
    }

    fun pxToDp(px: Float): Float {
        val density = context.resources.displayMetrics.density
        return px / density + 0.5f
    }

    // The Java-style accessors the ad files call it by.
    val instance: AdAppContext
        @JvmName("instanceValue") get() = this

    fun getInstance(): AdAppContext = this

    fun get(): AdAppContext = this

    fun getContext(): Context = context

    fun getConfigOrDefault(): GatherConfig = configOrDefault

    fun getScreenWidth(): Int = screenWidth

    fun getScreenHeight(): Int = screenHeight

    val debug: Boolean
        get() = configOrDefault.isDebug

    /** Gives the current activity. */
    val activityTracker: ActivityGetter?
        get() = configOrDefault.activityGetter

    /** The splash width and height when the ad asks for none: the screen's. */
    fun getDefaultState(): Int = screenWidth

    fun getDefaultLoadTimeout(): Int = screenHeight

    /** The ad settings of the config. */
    object Settings {
        val instance: Settings
            get() = this

        val biddingConfig: BiddingInfoTransferConfig?
            get() = configOrDefault.biddingInfoTransferConfig
    }
}
