package calendar

import java.util.Calendar

object CalendarUtil {
    /** A calendar at [timestamp] moved by [amount] of [field]. */
    fun getCalendar(timestamp: Long, field: Int, amount: Int): Calendar =
        Calendar.getInstance().apply {
            timeInMillis = timestamp
            add(field, amount)
        }
}
