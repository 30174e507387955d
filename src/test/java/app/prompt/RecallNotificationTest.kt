package app.prompt

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.config.AppConfig
import model.RecallStyleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prompt.PromptState

/** Turning the screen on posts a recall notification in the configured style (the screen-state receiver SdkInitializer registers). */
@RunWith(RobolectricTestRunner::class)
class RecallNotificationTest {

    @Test
    fun screenOnPostsTheRecallNotification() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.recallStyles = listOf(RecallStyleData("style-1", "push-1", listOf("title"), listOf("text"), null))
        ScreenStateReceiver.register(app)

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val notification = shadowOf(manager).allNotifications.single()
        assertTrue(notification.contentView != null)
        assertEquals("title", notification.extras.getCharSequence("android.title").toString())
        assertTrue(PromptState.times.containsKey("style-1"))
    }
}
