package app.files

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class TimeUtilsTest {

    private fun at(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }.timeInMillis

    @Test
    fun floorToHourGivesStartOfLocalDay() {
        val midnight = at(2024, Calendar.MARCH, 5)
        assertEquals(midnight, floorToHour(at(2024, Calendar.MARCH, 5, 23, 59)))
        assertEquals(midnight, at(2024, Calendar.MARCH, 5, 0, 1).floorToHour())
        assertEquals(at(2024, Calendar.MARCH, 6), floorToHour(at(2024, Calendar.MARCH, 6, 0, 30)))
    }

    @Test
    fun addYearsKeepsCalendarDate() {
        assertEquals(at(2025, Calendar.JANUARY, 1, 10), addYears(at(2024, Calendar.JANUARY, 1, 10), 1))
        assertEquals(at(2024, Calendar.JANUARY, 2, 10), addHours(at(2024, Calendar.JANUARY, 1, 10), 24))
    }
}
