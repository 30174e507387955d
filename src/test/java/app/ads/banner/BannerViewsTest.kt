package app.ads.banner

import android.app.Activity
import app.files.AppContextHolder
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ui.widget.BannerAdView

/**
 * The self-refreshing banners schedule their reload only while the device is online; the online
 * check (`NetworkUtils.isNetworkAvailable`) asks for the connectivity service by a hidden name,
 * which names no service, so scheduling stops there.
 */
@RunWith(RobolectricTestRunner::class)
class BannerViewsTest {

    @Test
    fun reloadTimerStopsAtTheHiddenServiceName() {
        AppContextHolder.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Both banner kinds are checked. One starts its reload on resume, the other on setPage.
        for (start in listOf({ AdBannerView(activity).resume() }, { BannerAdView(activity).setPage("home") })) {
            val failure = assertThrows(NullPointerException::class.java) { start() }
            // The message must name ConnectivityManager, which ties the failure to the online
            // check rather than to any other null.
            assertTrue(failure.message!!.contains("ConnectivityManager"))
        }
    }
}
