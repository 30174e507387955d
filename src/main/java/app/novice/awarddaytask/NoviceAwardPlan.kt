package app.novice.awarddaytask

import app.files.DAY_MILLIS
import app.files.floorToDay
import app.model.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.LocalPrefs

/** The novice-award plan the user picked: its length in days ([dayMode]: 3, 7 or 14) and the day it began. */
object NoviceAwardPlan {
    private const val KEY_DAY_MODE = "novice_award_day_mode"
    private const val KEY_START = "novice_award_start"

    /** The plan's length in days, 0 while none was picked. */
    val dayMode by lazy { MutableStateFlow(LocalPrefs.get().getInt(KEY_DAY_MODE, 0)) }

    /** The plan of [days] days begins today. */
    fun start(days: Int) {
        // The start is stored floored to the day, so currentDay counts whole days.
        LocalPrefs.get().putLong(KEY_START, floorToDay(Clock.now()))
        LocalPrefs.get().putInt(KEY_DAY_MODE, days)
        dayMode.value = days
    }

    /** Which day of the plan today is, from 1. */
    fun currentDay(): Int {
        // With no start saved, the default is today, which gives day 1.
        val start = LocalPrefs.get().getLong(KEY_START, floorToDay(Clock.now()))
        // Example: three day lengths after the start, 3 * DAY_MILLIS / DAY_MILLIS + 1 gives day 4.
        return ((floorToDay(Clock.now()) - start) / DAY_MILLIS).toInt() + 1
    }
}
