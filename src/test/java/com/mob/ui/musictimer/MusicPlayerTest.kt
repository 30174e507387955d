/*
 * Drives the music timer flow under Robolectric: the list activity starts with its single
 * fragment, one song is submitted to the adapter, and a tap on its row yields an intent that is
 * then used to build the player activity. The main looper is paused, so `idle` moves simulated
 * time forward and runs what is due, including the player's progress updates. The shadow media
 * player is given a 10,000 ms clip under the data source the player reads, so play and pause are
 * checked through the button's icon and the progress bar's position.
 */
package com.mob.ui.musictimer

import android.os.Looper
import android.widget.ImageView
import android.widget.ProgressBar
import app.base.BindingViewHolder
import app.music.Song
import databinding.AdProvider as SongRowBinding
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicPlayerTest {

    /**
     * Runs every main-looper task due within `ms` of simulated time; the default 0 runs only tasks
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aSongRowOpensThePlayerWhichPlaysPausesAndShowsProgress() {
        val list = Robolectric.buildActivity(MusicTimerActivity::class.java).setup().get()
        idle()
        // `single()` throws unless the activity holds exactly one fragment, so the cast below sees
        // the one fragment there is.
        val fragment = list.supportFragmentManager.fragments.single() as AdProvider
        // The bundled playlist goes through playlistFromJson, whose array key is hidden: no rows.
        assertEquals(0, fragment.adapter.itemCount)

        // The idle after the submit lets the RecyclerView lay out the new row, so position 0 has a
        // view holder to read.
        fragment.adapter.submitItems(listOf(Song("Morning Light", "03:12", null, null, "https://example.com/1.mp3", "7")), true)
        idle()
        // The cast is unchecked because the holder's binding type parameter is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        val row = (fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) as BindingViewHolder<SongRowBinding>).binding
        assertEquals("Morning Light", row.title.text.toString())
        row.root.performClick()
        // Robolectric only records the started intent and does not launch it, so the test builds
        // the player from this intent itself.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(MusicTimerActivity2::class.java.name, intent.component!!.className)

        // Song.toJson writes every field under the same hidden key, so the player reads the last one
        // (level) as title and stream URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("7"), ShadowMediaPlayer.MediaInfo(10_000, 0))
        // Built after `addMediaInfo`, so the shadow player finds the 10,000 ms duration when the
        // player prepares its source.
        val player = Robolectric.buildActivity(MusicTimerActivity2::class.java, intent).setup().get()
        idle()
        val button = player.requireViewById<ImageView>(R.id.playButton)
        val progress = player.requireViewById<ProgressBar>(R.id.progressSheet)
        // The bar's maximum is the clip's duration in milliseconds.
        assertEquals(10_000, progress.max)

        button.performClick()
        // One simulated second of playback moves the shadow player's position, and so the bar, to
        // 1000.
        idle(1000)
        assertEquals(R.drawable.ic_music_pause, shadowOf(button.drawable).createdFromResId)
        assertEquals(1000, progress.progress)

        button.performClick()
        // Another second passes while paused.
        idle(1000)
        assertEquals(R.drawable.ic_music_play, shadowOf(button.drawable).createdFromResId)
        // The progress is still 1000, which shows that the position stopped at the pause.
        assertEquals(1000, progress.progress)
    }
}
