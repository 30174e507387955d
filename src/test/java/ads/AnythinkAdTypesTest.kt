/*
 * Checks that ads from network 1002 load through AdManager for four ad types and then show in a
 * real activity. setUp prepares MMKV storage, the local prefs, the SDK facade with the 1002
 * initializer, and a strategy holding one slot per ad type. Each slot's waterfall holds a single
 * 1002 placement. show() loads a slot, waits for the ad, shows it in a fresh activity and gathers
 * the listener's events until the awaited last one arrives. The reward test checks the price
 * passed to onAdReported.
 */
package ads

import ad.cache.AdDisplay
import ad.cache.AdError2
import ad.cache.AdEventListener
import adbase.ConfigManager
import adbase.GatherConfig
import adbase.SdkFacade
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import com.anythink.core.api.ATAdInfo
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

/** The AnyThink provider's interstitial (200), native (300), reward (400) and banner (600) ads load and show (stand-in SDK). */
@RunWith(RobolectricTestRunner::class)
class AnythinkAdTypesTest {

    /**
     * For id 9200 and adType 200 this gives slot 9200 with one type-1002 placement, placementId
     * "10029200", and a bidding time of 0.
     */
    private fun slot(id: Int, adType: Int) =
        """{"id": $id, "waterfall": {"biddingTime": 0, "waterfall": [{"type": 1002, "placementId": "1002$id", "adType": $adType}]}}"""

    /**
     * Drains queued main-looper work and polls up to 300 times, 10 ms apart, about three seconds
     * of real time, before failing the test.
     */
    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("no answer")
    }

    /** The price the last close reported. */
    private var reportedPrice = -1L

    private fun show(slot: Int, lastEvent: String): List<String> {
        val seen = mutableListOf<String>()
        // Set by the load callback on the main looper, which until() drains.
        var ad: AdDisplay? = null
        AdManager.instance.loadAd(slot, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdDisplay) { ad = adFlyweight }
            override fun onAdFailed() = fail("$slot failed")
        })
        until { ad != null }
        // A fresh activity for each show, with the FrameLayout as its content, gives the ad a
        // container attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad!!.show2(activity, FrameLayout(activity).also { activity.setContentView(it) }, object : AdEventListener {
            override fun onAdShown() { seen += "shown" }
            override fun onAdClosed() { seen += "closed" }
            override fun onAdFailed(adError: AdError2) { seen += "failed" }
            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                reportedPrice = price
            }
        })
        // If the show fails instead, lastEvent never arrives and until() fails the test.
        until { lastEvent in seen }
        return seen
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("ads", MMKV.MULTI_PROCESS_MODE))
        SdkFacade.init(app, GatherConfig.Builder().build())
        SdkFacade.registerAdWorkshop(1002, AnythinkSdkInitializer())
        ConfigManager.instance.applyStrategy(
            """{"platforms": [1002], "platformStrategies": {"1002": "app-1002"}, "providers": [""" +
                "${slot(9200, 200)}, ${slot(9300, 300)}, ${slot(9400, 400)}, ${slot(9600, 600)}]}"
        )
    }

    @Test
    fun interstitialNativeAndBannerShow() {
        assertEquals(listOf("shown", "closed"), show(9200, "closed"))
        // For native and banner ads only "shown" is awaited, and the list must hold nothing else
        // by then.
        assertEquals(listOf("shown"), show(9300, "shown"))
        assertEquals(listOf("shown"), show(9600, "shown"))
    }

    @Test
    fun aRewardAdReportsThePriceItWasShownAt() {
        show(9400, "closed")
        // The expected price is the ATAdInfo eCPM constant times 10000, truncated to a Long.
        assertEquals((ATAdInfo.STAND_IN_ECPM * 10000).toLong(), reportedPrice)
    }
}
