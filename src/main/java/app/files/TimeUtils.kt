package app.files

import java.util.Calendar

// Start of the local day of timestamp, as adbase.AdAppContext.truncateToDay gives it
// (HOUR_OF_DAY, minutes, seconds and millis set to 0). Daily counters key on it.
fun floorToDay(timestamp: Long): Long {
    // Uses the default time zone, so the same instant floors differently on devices in other
    // zones.
    return Calendar.getInstance().apply {
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

@JvmName("floorToDayOf")
fun Long.floorToDay(): Long = floorToDay(this)

fun addHours(timestamp: Long, hours: Int): Long {
    // The Long literal keeps the product out of Int overflow: 2 hours gives 7,200,000 ms.
    return timestamp + hours * 3_600_000L
}

fun addYears(timestamp: Long, years: Int): Long {
    // Calendar clamps the day: Feb 29 plus one year gives Feb 28.
    return Calendar.getInstance().apply {
        timeInMillis = timestamp
        add(Calendar.YEAR, years)
    }.timeInMillis
}
