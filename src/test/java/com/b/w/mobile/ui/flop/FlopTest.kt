/*
 * Runs the flip-card screen in a Robolectric activity with its own MMKV-backed LocalPrefs. It taps
 * cards and advances the main looper's clock past the flip's delays. A flip marks the card done,
 * disables it, shows the opened image and lowers the counter from 30 to 29. When the counter
 * reaches 0, the adapter empties and the list is hidden.
 */
package com.b.w.mobile.ui.flop

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.BindingViewHolder
import com.tencent.mmkv.MMKV
import databinding.FlopViewHolder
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
class FlopTest {

    /**
     * idleFor moves the paused main looper's clock forward by ms and runs whatever falls due. With
     * 0, it runs only work that is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aTappedCardFlipsAndTakesOneFlipAndAtZeroNoCardIsLeft() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("flop", MMKV.MULTI_PROCESS_MODE))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FlopFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work posted during the fragment's start, so the counts below are set.
        idle()
        @Suppress("UNCHECKED_CAST")
        val card = { i: Int ->
            (fragment.binding.recyclerView.findViewHolderForAdapterPosition(i) as BindingViewHolder<FlopViewHolder>).binding.image
        }
        assertEquals(30, fragment.viewModel.countFlow.value)
        assertEquals(5, fragment.adapter.itemCount)

        card(0).performClick()
        // Advancing 3000 ms lets the flip's delayed steps finish before the card's state is read.
        idle(3000)
        assertTrue(fragment.adapter.items[0].done)
        assertFalse(card(0).isEnabled)
        assertEquals(R.drawable.flop_card_opened, shadowOf(card(0).drawable).createdFromResId)
        assertEquals(29, fragment.viewModel.countFlow.value)
        assertEquals("Flips left: 29", fragment.binding.countText.text.toString())

        // Setting the counter to 1 directly means the next flip reaches 0 without 29 more taps.
        fragment.viewModel.countFlow.value = 1
        card(1).performClick()
        idle(3000)
        assertEquals(0, fragment.viewModel.countFlow.value)
        // This extra idle runs the work that follows the zero count, which removes the cards and
        // hides the list.
        idle()
        assertEquals(0, fragment.adapter.itemCount)
        assertEquals(View.GONE, fragment.binding.recyclerView.visibility)
    }
}
