package calendar

import java.util.Calendar

object CalendarUtil {
    /** A calendar at [timestamp] with [field] set to [value]. */
    fun getCalendar(timestamp: Long, field: Int, value: Int): Calendar =
        Calendar.getInstance().apply {
            // The time is set first, so [field] then overrides that instant's own value for it.
            timeInMillis = timestamp
            set(field, value)
        }
}
