/*
 * Checks AdManager's waterfall, timeout and cache rules against three fake networks registered
 * under ids 9001, 9002 and 9004. Each TestNetwork creates reward ads (type 400) as TestAd. A
 * TestAd reports its outcome from release(), after the base release: 9001 reports an error, 9002 a
 * load at price "100", and 9004 nothing at all. setUp builds a strategy whose four slots mix those
 * networks. load() and awaitResult() together start a load and poll the main looper until the
 * callback answers.
 */
package app.ads.loader

import ad.cache.AdBase
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.AdInfo
import ad.cache.AdLoaderBase
import adbase.ConfigManager
import adbase.GatherConfig
import adbase.SdkFacade
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs

/** The rules of loading by slot, over networks of the test's own (9001 fails, 9002 loads, 9004 never answers). */
@RunWith(RobolectricTestRunner::class)
class AdManagerRulesTest {

    private class TestAd(adInfo: AdInfo, private val network: Int) : AdBase(adInfo) {
        override fun release() {
            super.release()
            when (network) {
                9001 -> onError2(1, "fail")
                9002 -> reportLoaded("100")
            }
        }
    }

    private class TestNetwork(private val id: Int) : AdLoaderBase() {
        override fun getPlatformId() = id
        override fun onLoadAd(context: Context) {}
        /**
         * Only createAdType400 is overridden, so every slot in the strategy uses adType 400.
         */
        override fun createAdType400(adInfo: AdInfo): AdDisplay = TestAd(adInfo, id)
    }

    /**
     * Holds whichever callback came; awaitResult stops on either field.
     */
    private class Result : AdLoadCallback {
        var ad: AdDisplay? = null
        var failed = false
        override fun onAdLoaded(adFlyweight: AdDisplay) { ad = adFlyweight }
        override fun onAdFailed() { failed = true }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("ads", MMKV.MULTI_PROCESS_MODE))
        SdkFacade.init(app, GatherConfig.Builder().build())
        for (id in listOf(9001, 9002, 9004)) SdkFacade.registerAdWorkshop(id, TestNetwork(id))
        // Slot 7001 tries 9001 then 9002, 7002 two 9001 entries, 7003 only the silent 9004, and
        // 7004 only 9002.
        ConfigManager.instance.applyStrategy(
            """{"platforms": [], "providers": [
              {"id": 7001, "waterfall": {"waterfall": [{"type": 9001, "placementId": "a1", "adType": 400}, {"type": 9002, "placementId": "b1", "adType": 400}]}},
              {"id": 7002, "waterfall": {"waterfall": [{"type": 9001, "placementId": "a2", "adType": 400}, {"type": 9001, "placementId": "c2", "adType": 400}]}},
              {"id": 7003, "waterfall": {"waterfall": [{"type": 9004, "placementId": "d3", "adType": 400}]}},
              {"id": 7004, "waterfall": {"waterfall": [{"type": 9002, "placementId": "b4", "adType": 400}]}}]}"""
        )
    }

    private fun load(slot: Int): Result = Result().also { AdManager.instance.loadAd(slot, callback = it) }

    private fun awaitResult(result: Result): Result {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result.ad != null || result.failed) return result
            Thread.sleep(10)
        }
        // fail throws, so the return below is never reached; it is there because fail is not
        // declared to return Nothing.
        fail("no answer")
        return result
    }

    @Test
    fun waterfallLoadsFromTheNextNetworkAndFailsOnlyWhenAllFail() {
        // The 9001 entry fails and the waterfall moves on to the next entry, so the ad comes from
        // platform 9002.
        assertEquals(9002, (awaitResult(load(7001)).ad as AdBase).adInfo.platform)
        // Both entries of 7002 fail, so the callback reports failure with no ad.
        val allFail = awaitResult(load(7002))
        assertNull(allFail.ad)
        assertEquals(true, allFail.failed)
    }

    @Test
    fun loadThatDoesNotAnswerTimesOut() {
        val result = load(7003)
        // idle() runs due work without moving the looper clock, so this real-time wait cannot
        // reach the timeout.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(false, result.failed)
        // The load timeout falls due within these 7 seconds of looper time and then reports
        // failure.
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS)
        assertEquals(true, result.failed)
    }

    @Test
    fun cacheHandsALoadedAdOutOnce() {
        val first = awaitResult(load(7004)).ad!!
        val second = awaitResult(load(7004)).ad!!
        // A second load for the same slot returns a different object, so a cached ad is handed out
        // only once.
        assertNotSame(first, second)
    }
}
