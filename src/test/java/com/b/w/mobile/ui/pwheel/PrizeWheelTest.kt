/*
 * Spins the prize wheel through its action button, advancing the main looper 3.1 s per spin, and
 * follows the first reward box. The box needs 5 spins and stays locked at 4. At 5 spins it reads
 * "Open". Once claimed, it shows "Opened" with status 2 and refuses a second claim. The fragment
 * runs in a Robolectric activity with its own MMKV-backed LocalPrefs.
 */
package com.b.w.mobile.ui.pwheel

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PrizeWheelTest {

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun spinsFillABoxThatIsClaimedOnce() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("wheel", MMKV.MULTI_PROCESS_MODE))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PrizeWheelFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // firstBox binds a new holder at position 0 on each call, so each read reflects the
        // adapter's current item.
        val firstBox = {
            val holder = fragment.adapter.onCreateViewHolder(FrameLayout(activity), 0)
            fragment.adapter.onBindViewHolder(holder, 0)
            holder.binding
        }

        repeat(4) {
            fragment.binding().actionButton.performClick()
            // 3100 ms lets each spin finish before the next click, since clicks during a spin are
            // ignored.
            idle(3100)
        }
        assertEquals(4, fragment.viewModel.spinCount.value)
        // The first box needs 5 spins, so at 4 it reads "5 spins" and its button is disabled.
        assertEquals(5, fragment.adapter.items[0].needTimes)
        assertEquals("5 spins", firstBox().statusText.text.toString())
        assertFalse(firstBox().button.isEnabled)

        fragment.binding().actionButton.performClick()
        fragment.binding().actionButton.performClick() // ignored while the wheel turns
        idle(3100)
        assertEquals(5, fragment.viewModel.spinCount.value)
        val full = firstBox()
        assertEquals("Open", full.statusText.text.toString())
        assertTrue(full.button.isEnabled)

        full.button.performClick()
        // Claiming sets the box status to 2 and disables its button.
        assertEquals(2, fragment.adapter.items[0].status)
        assertEquals("Opened", firstBox().statusText.text.toString())
        assertFalse(firstBox().button.isEnabled)
        // claim(5) returns false because the box is already opened.
        assertFalse(fragment.viewModel.claim(5))
    }
}
