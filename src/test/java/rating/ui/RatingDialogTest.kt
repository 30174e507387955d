/*
 * Records three pays in `PrePayRepository` over MMKV-backed `LocalPrefs`, shows `RatingDialog` in
 * a plain `FragmentActivity`, and checks the count, the total and the progress, and that the OK
 * button closes the dialog.
 */
package rating.ui

import EcccE925cc2.PrePayRepository
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {

    @Test
    fun theDialogShowsTheStarsOutOfFive() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("rating", MMKV.MULTI_PROCESS_MODE))
        // Reset first, so pays counted elsewhere do not add to the three below.
        PrePayRepository.reset()
        repeat(3) { PrePayRepository.addPayCount() }

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RatingDialog()
        dialog.show(host.supportFragmentManager, "stars")
        shadowOf(Looper.getMainLooper()).idle()

        // The count text shows the three pays.
        assertEquals("3", dialog.binding.tvCount.text.toString())
        assertEquals("/5", dialog.binding.tvTotal.text.toString())
        // 3 out of 5 gives 60.
        assertEquals(60, dialog.binding.progressBar.progress)
        dialog.binding.btnOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the idle the dismissal has run, so the dialog is no longer attached.
        assertEquals(false, dialog.isAdded)
    }
}
