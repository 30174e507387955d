/*
 * Checks that the remote config the app fetches from `AppServer` reaches `AppConfig`,
 * `ConfigManager` and the recall notification, and that a fetched ad strategy is applied. One
 * server serves the whole class; it is started in `@BeforeClass`, so the base URL property is set
 * before Robolectric creates the application for each test. `until` idles the main looper every 10
 * ms for up to 10 seconds while the app's requests run on other threads, and `@After` restores the
 * shared config objects to their defaults.
 */
package config

import adbase.ConfigManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.proto.RemoteConfig
import app.adstrategy.AdStrategyFetcher
import app.config.AppConfig
import app.prompt.ScreenStateReceiver
import appserver.AppServer
import com.b.w.core.detail.GatherEntry
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prompt.PromptState

/** The remote config the app asks at its start, from the stand-in server: its numbers, recall styles and ad strategy. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The numbers and strategy are held for the whole JVM: back to the defaults for the tests after. */
    @After
    fun resetConfig() {
        AppConfig.adConfig = AppConfig.AdConfig()
        AppConfig.refreshInterval = null
        AppConfig.recallStyles = emptyList()
        ConfigManager.instance.cachedPlatformConfig = null
    }

    @Test
    fun theServersNumbersReachTheAppAndAScreenOnPostsTheRecallNotification() {
        // Only the server's `AdConfig` sets `config` to 5, so this waits until the server's answer
        // has been applied.
        until { AppConfig.adConfig.config == 5 }
        with(AppConfig.adConfig) {
            // The expected list follows, field for field, the values the server's builder sets in
            // the companion.
            assertEquals(listOf(1200, 100, 50, 3, 10, 5, 2000, 4, 8, 300, 1000, 500, 6000),
                listOf(count, divisor, rewardStep, currentCount, maxCount, config, adId, crit, video, threshold, firstReward, secondReward, maxReward))
        }
        // The server hands out 30,000 as `refreshInterval`.
        assertEquals(30_000L, AppConfig.refreshInterval!!.value)

        // The start registers the screen-state receiver once the config attempt is over.
        until { shadowOf(app).registeredReceivers.any { it.broadcastReceiver is ScreenStateReceiver } }
        // On a screen-on broadcast the registered receiver posts the recall notification for the
        // style the server sent.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        until { shadowOf(manager).allNotifications.isNotEmpty() }
        // `"android.title"` is the notification's title extra; it holds style-1's only title.
        assertEquals("Come back", shadowOf(manager).allNotifications.single().extras.getCharSequence("android.title").toString())
        // `PromptState.times` gains an entry under the style id once that style has been shown.
        assertTrue(PromptState.times.containsKey("style-1"))
    }

    @Test
    fun aFetchedStrategyIsPutInUseAndStartsTheGatherer() {
        // Null before any strategy is applied, so the later non-null shows that the fetch started
        // the gatherer.
        assertNull(GatherEntry.gather(this))
        var fetched: Boolean? = null
        // The first callback reports success and the second failure; either one ends the wait.
        AdStrategyFetcher.fetch({ fetched = true }, { fetched = false })
        until { fetched != null }
        assertEquals(true, fetched)
        // The strategy JSON lists one provider, with id 9400.
        assertEquals(listOf(9400), ConfigManager.instance.loadConfig()!!.providers!!.map { it!!.id })
        assertNotNull(GatherEntry.gather(this))
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // `idle()` runs what is already due without advancing simulated time.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    companion object {
        private val server = AppServer(
            AppServer.Config(
                adStrategy = """{"platforms": [1002], "platformStrategies": {"1002": "app-1002"}, "providers": """ +
                    """[{"id": 9400, "waterfall": {"biddingTime": 0, "waterfall": [{"type": 1002, "placementId": "10029400", "adType": 400}]}}]}""",
                adConfig = RemoteConfig.AdConfig.newBuilder()
                    .setCount(1200).setDivisor(100).setRewardStep(50).setCurrentCount(3).setMaxCount(10).setConfig(5)
                    .setAdId(2000).setCrit(4).setVideo(8).setThreshold(300)
                    .setFirstReward(1000).setSecondReward(500).setMaxReward(6000).build(),
                refreshInterval = 30_000,
                recallStyles = listOf(
                    RemoteConfig.RecallStyle.newBuilder().setId("style-1").setPushId("push-1")
                        .addTitles("Come back").addTexts("Coins are waiting").build()
                ),
            )
        )

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs before the first test's application is created, so the app's first config
            // request reaches this server.
            System.setProperty("TestBaseUrl", server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("TestBaseUrl")
        }
    }
}
