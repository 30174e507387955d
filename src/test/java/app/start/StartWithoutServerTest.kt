package app.start

import android.os.Looper
import app.ads.ui.AdFragment
import app.ads.util.SdkInitializer
import app.wxlogin.WxLoginActivity
import appserver.AppServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow

/** The start when the app's server can't be reached: its address is a port just closed. */
@RunWith(RobolectricTestRunner::class)
class StartWithoutServerTest {

    @Test
    fun theLaunchStillGoesOnToSignIn() {
        // Set by an earlier test's start in this JVM (and watched by its screens): a new one that
        // only this start's own config attempt sets.
        SdkInitializer.initState = MutableStateFlow(false)
        LocalPrefs.prefs.putBoolean("privacy_consent", true)
        val launch = Robolectric.buildActivity(AdFragment::class.java).setup()
        val end = System.currentTimeMillis() + 15_000
        // This waits until the launch finishes or 15 s of real time pass. If it never finishes,
        // nothing was started and the !! below throws.
        while (!launch.get().isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(WxLoginActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component!!.className)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun closedServer() {
            // Started and stopped at once: the address points at a port that now has nothing
            // listening.
            System.setProperty("TestBaseUrl", AppServer().run { start().also { stop() } })
        }

        @AfterClass
        @JvmStatic
        fun clear() {
            // Cleared so later classes in the same JVM don't inherit the closed address.
            System.clearProperty("TestBaseUrl")
        }
    }
}
