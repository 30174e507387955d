/*
 * Checks that FileUtils.openFile hands a file from the app's files directory to a viewer through a
 * content URI, with read permission granted.
 */
package app.files

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {

    @Test
    fun aFileOpensThroughAContentUriTheViewerMayRead() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(activity.filesDir, "note.txt").apply { writeText("note") }
        assertTrue(FileUtils.openFile(activity, file))
        // Robolectric records the started intent instead of launching it, so its URI scheme and
        // flags can be inspected.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("content", intent.data!!.scheme)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
