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

/** The AnyThink provider's interstitial (200), native (300) and banner (600) ads load and show (stand-in SDK). */
@RunWith(RobolectricTestRunner::class)
class AnythinkAdTypesTest {

    private fun slot(id: Int, adType: Int) =
        """{"id": $id, "waterfall": {"biddingTime": 0, "waterfall": [{"type": 1002, "placementId": "1002$id", "adType": $adType}]}}"""

    private fun until(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("no answer")
    }

    private fun show(slot: Int, lastEvent: String): List<String> {
        val seen = mutableListOf<String>()
        var ad: AdDisplay? = null
        AdManager.instance.loadAd(slot, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdDisplay) { ad = adFlyweight }
            override fun onAdFailed() = fail("$slot failed")
        })
        until { ad != null }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad!!.show2(activity, FrameLayout(activity).also { activity.setContentView(it) }, object : AdEventListener {
            override fun onAdShown() { seen += "shown" }
            override fun onAdClosed() { seen += "closed" }
            override fun onAdFailed(adError: AdError2) { seen += "failed" }
            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
        })
        until { lastEvent in seen }
        return seen
    }

    @Test
    fun interstitialNativeAndBannerShow() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("ads", MMKV.MULTI_PROCESS_MODE))
        SdkFacade.init(app, GatherConfig.Builder().build())
        SdkFacade.registerAdWorkshop(1002, AnythinkSdkInitializer())
        ConfigManager.instance.applyStrategy(
            """{"platforms": [1002], "platformStrategies": {"1002": "app-1002"}, "providers": [""" +
                "${slot(9200, 200)}, ${slot(9300, 300)}, ${slot(9600, 600)}]}"
        )
        assertEquals(listOf("shown", "closed"), show(9200, "closed"))
        assertEquals(listOf("shown"), show(9300, "shown"))
        assertEquals(listOf("shown"), show(9600, "shown"))
    }
}
