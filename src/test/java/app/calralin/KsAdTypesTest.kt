/*
 * Loads two ad slots through AdManager and shows each one, recording the listener events in the
 * order they arrive. The test first sets up MMKV-backed LocalPrefs, initialises SdkFacade and
 * registers KsAdFactory as platform 5. It then applies a strategy JSON that maps provider 7400 to
 * adType 400 and provider 7200 to adType 200, all before any load. loadAndShow drives the main
 * looper until the load answers and again until the close arrives.
 */
package app.calralin

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import adbase.ConfigManager
import adbase.GatherConfig
import adbase.SdkFacade
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs

/** Kuaishou's reward video (type 400) and interstitial (type 200), loaded and shown by slot. */
@RunWith(RobolectricTestRunner::class)
class KsAdTypesTest {

    /**
     * Polls up to 300 times, draining the main looper and then sleeping 10 ms, so callbacks posted
     * from other threads get about three seconds of sleep in total before the test fails.
     */
    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("no answer")
    }

    private fun loadAndShow(slot: Int): List<String> {
        // Set from the load callback and read by until(), because the load answers asynchronously.
        var ad: AdDisplay? = null
        AdManager.instance.loadAd(slot, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdDisplay) { ad = adFlyweight }
            override fun onAdFailed() = fail("$slot failed")
        })
        until { ad != null }
        val seen = mutableListOf<String>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The ad is shown into a fresh Activity with a FrameLayout as its container; events are
        // appended as strings so the whole order can be compared at once.
        ad!!.show2(activity, FrameLayout(activity), object : AdEventListener {
            override fun onAdShown() { seen += "shown" }
            override fun onRewarded() { seen += "rewarded" }
            override fun onAdClosed() { seen += "closed" }
            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                seen += "reported $slotId $platformId"
            }
        })
        until { "closed" in seen }
        return seen
    }

    @Test
    fun rewardVideoRewardsAndInterstitialCloses() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("ads", MMKV.MULTI_PROCESS_MODE))
        SdkFacade.init(app, GatherConfig.Builder().build())
        SdkFacade.registerAdWorkshop(5, KsAdFactory())
        // Each provider has a single waterfall entry of type 5, the platform KsAdFactory was
        // registered under above, so that factory serves both slots.
        ConfigManager.instance.applyStrategy(
            """{"platforms": [5], "platformStrategies": {"5": "app-5"}, "providers": [
              {"id": 7400, "waterfall": {"waterfall": [{"type": 5, "placementId": "57400", "adType": 400}]}},
              {"id": 7200, "waterfall": {"waterfall": [{"type": 5, "placementId": "57200", "adType": 200}]}}]}"""
        )
        // The reward video must report slot 7400 and platform 5 after its reward and before it
        // closes.
        assertEquals(listOf("shown", "rewarded", "reported 7400 5", "closed"), loadAndShow(7400))
        // The interstitial fires no rewarded event, so its list is one entry shorter than the
        // reward video's.
        assertEquals(listOf("shown", "reported 7200 5", "closed"), loadAndShow(7200))
    }
}
