package checkin

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.checkin.LoadingDialogFragment
import app.checkin.SignPrefs
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs

@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    @Test
    fun aCheckInRecordsTheDayAndRewardsItOnceADay() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV is initialized, and this test gets a store of its own id.
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("checkin", MMKV.MULTI_PROCESS_MODE))

        val first = open()
        assertFalse(SignPrefs.isSignedIn())
        // The first click on a day records it as checked in.
        first.binding.signButton.performClick()
        assertTrue(SignPrefs.isSignedIn())
        assertEquals(1, SignPrefs.getSignCount())
        // the reward's text is its amount in a hidden format with a hidden unit: empty, so the span
        // over all but its last character can't be set and the reward screen stops there
        assertThrows(IndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        // Despite that failure, exactly one reward dialog was added to the manager.
        val reward = first.parentFragmentManager.fragments.filterIsInstance<LoadingDialogFragment>().single()
        // the day's reward is read from its text, which is hidden: 0
        assertEquals(0, reward.reward)

        // the same day again: nothing to check in
        val second = open()
        // On the same day the button is disabled. The click below shows it changes neither the
        // count nor opens a reward dialog.
        assertFalse(second.binding.signButton.isEnabled)
        second.binding.signButton.performClick()
        assertEquals(1, SignPrefs.getSignCount())
        assertTrue(second.parentFragmentManager.fragments.none { it is LoadingDialogFragment })
    }

    private fun open(): CheckInDialog {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CheckInDialog()
        dialog.show(host.supportFragmentManager, "check-in")
        // Idling runs the show transaction, so the dialog's views and binding exist on return.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }
}
