/*
 * Keeps one spin count per day in LocalPrefs and derives a status for the 5, 10 and 20 spin boxes
 * from it. spin and claim write prefs first and then republish boxes, which the fragment collects.
 */
package com.b.w.mobile.ui.pwheel

import android.app.Application
import app.base.BaseViewModel
import app.files.floorToDay
import app.model.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.LocalPrefs
import wheel.AdCallback

/** Today's spins and the treasure boxes they fill; a full box is claimed once. */
class PrizeWheelViewModel(application: Application) : BaseViewModel(application) {
    private val boxTimes = listOf(5, 10, 20)

    /**
     * Evaluated on each use, so a spin on a new day writes a new key and counts from 0.
     */
    private val spinKey get() = SPIN_KEY + floorToDay(Clock.now())

    private fun claimedKey(needTimes: Int) = CLAIMED_KEY + floorToDay(Clock.now()) + "_" + needTimes

    val spinCount = MutableStateFlow(LocalPrefs.prefs.getInt(spinKey, 0))

    val boxes = MutableStateFlow(boxList())

    fun spin() {
        spinCount.value = LocalPrefs.prefs.getInt(spinKey, 0) + 1
        LocalPrefs.prefs.putInt(spinKey, spinCount.value)
        boxes.value = boxList()
    }

    /** Claims the box of [needTimes] if it is full and not yet claimed. */
    fun claim(needTimes: Int): Boolean {
        if (statusOf(needTimes) != 1) return false
        LocalPrefs.prefs.putBoolean(claimedKey(needTimes), true)
        boxes.value = boxList()
        return true
    }

    /**
     * Claimed wins over full: with 12 spins and the 5 box claimed, the statuses for 5, 10 and 20
     * are 2, 1 and 0.
     */
    private fun statusOf(needTimes: Int): Int = when {
        LocalPrefs.prefs.getBoolean(claimedKey(needTimes), false) -> 2
        spinCount.value >= needTimes -> 1
        else -> 0
    }

    private fun boxList() = boxTimes.map { AdCallback(statusOf(it), it) }

    companion object {
        private const val SPIN_KEY = "prize_wheel_spins_"
        private const val CLAIMED_KEY = "prize_wheel_claimed_"
    }
}
