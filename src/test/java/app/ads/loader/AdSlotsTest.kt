/*
 * Loads ad slots through AdManager, shows them, and checks the exact order of listener callbacks
 * each slot produces. setUp opens an MMKV store for LocalPrefs, initializes SdkFacade, registers
 * three providers under platform ids 2, 5 and 1002, and applies the bundled strategy. Each test
 * then calls loadAndShow, which polls the main looper until the ad loads and again until an
 * expected event arrives.
 */
package app.ads.loader

import ad.cache.AdDisplay
import ad.cache.AdError2
import ad.cache.AdEventListener
import adbase.ConfigManager
import adbase.GatherConfig
import adbase.PrivacyConfig
import adbase.SdkFacade
import ads.AnythinkSdkInitializer
import ads.gdt.GdtAdProvider
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.calralin.KsAdFactory
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs

/** The screens' slots, by the bundled strategy, load and show through the GDT, Kuaishou and AnyThink providers (stand-ins). */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {

    /**
     * Records every callback as a string in arrival order so tests can compare whole sequences;
     * the reported entry carries the slot id, which ties the report to its slot.
     */
    private class Events : AdEventListener {
        val seen = mutableListOf<String>()
        override fun onAdShown() { seen += "shown" }
        override fun onAdClosed() { seen += "closed" }
        override fun onRewarded() { seen += "rewarded" }
        override fun onAdFailed(adError: AdError2) { seen += "failed" }
        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            seen += "reported $slotId"
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV must be initialized with a root directory before mmkvWithID can open the store on
        // the next line.
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("ads", MMKV.MULTI_PROCESS_MODE))
        SdkFacade.init(app, GatherConfig.Builder().build())
        SdkFacade.registerAdWorkshop(2, GdtAdProvider())
        SdkFacade.registerAdWorkshop(5, KsAdFactory())
        SdkFacade.registerAdWorkshop(1002, AnythinkSdkInitializer())
        ConfigManager.instance.applyStrategy(PrivacyConfig().text!!)
    }

    /**
     * Runs up to 300 rounds of idling the main looper, where posted callbacks run, then sleeping
     * 10 ms, so an answer that never comes fails after about three seconds.
     */
    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("no answer")
    }

    private fun loadAndShow(slot: Int, events: Events, lastEvent: String) {
        var ad: AdDisplay? = null
        AdManager.instance.loadAd(slot, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdDisplay) { ad = adFlyweight }
            // A load failure fails the test at once instead of waiting out the poll.
            override fun onAdFailed() = fail("$slot failed")
        })
        until { ad != null }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad!!.show2(activity, FrameLayout(activity).also { activity.setContentView(it) }, events)
        until { lastEvent in events.seen }
    }

    @Test
    fun rewardVideoSlotShowsRewardsAndCloses() {
        val events = Events()
        loadAndShow(2000, events, "closed")
        assertEquals(listOf("shown", "rewarded", "reported 2000", "closed"), events.seen)
    }

    @Test
    fun interstitialAndBannerSlotsShow() {
        val interstitial = Events()
        loadAndShow(1020, interstitial, "closed")
        assertEquals(listOf("shown", "reported 1020", "closed"), interstitial.seen)
        val banner = Events()
        // The banner waits only for shown, so the check runs without waiting for any later event
        // such as a close.
        loadAndShow(1040, banner, "shown")
        assertEquals(listOf("shown"), banner.seen)
    }

    @Test
    fun aNativeAdWithoutItsTemplateFailsItsShow() {
        // Swaps in a strategy with one provider for slot 9700, whose only waterfall entry is on
        // platform 2 with ad type 700; the load still succeeds, but the show ends in failed alone.
        ConfigManager.instance.applyStrategy(
            """{"platforms": [2], "platformStrategies": {"2": "app-2"}, "providers": [""" +
                """{"id": 9700, "waterfall": {"biddingTime": 0, "waterfall": [{"type": 2, "placementId": "29700", "adType": 700}]}}]}"""
        )
        val events = Events()
        loadAndShow(9700, events, "failed")
        assertEquals(listOf("failed"), events.seen)
    }
}
