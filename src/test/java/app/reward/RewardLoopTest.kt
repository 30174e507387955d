package app.reward

import EcccE925cc2.PrePayRepository
import adbase.ConfigManager
import adbase.GatherConfig
import adbase.PrivacyConfig
import adbase.SdkFacade
import ads.gdt.GdtAdProvider
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cancel.LoginCallbacks
import app.cancel.LoginHelper
import app.files.AppContextHolder
import app.files.ToastHelper
import app.reward.dialog.CounterFragment
import appserver.AppServer
import androidx.core.app.proto.GetUinfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.LocalPrefs
import java.time.Duration
import java.util.UUID

/**
 * The earning loop through the coin dialog `createCoinTask` shows (CounterFragment): tap, the
 * stand-in reward video, the task report answered by the replacement server, the credit.
 */
@RunWith(RobolectricTestRunner::class)
class RewardLoopTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = AppServer(AppServer.Config(coinsPerCash = 1))

    @Before
    fun setUp() {
        AppContextHolder.initialize(app)
        ToastHelper.setup(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("rewards", MMKV.MULTI_PROCESS_MODE))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        System.setProperty("TestBaseUrl", server.start())
        SdkFacade.init(app, GatherConfig.Builder().build())
        SdkFacade.registerAdWorkshop(2, GdtAdProvider())
        ConfigManager.instance.applyStrategy(PrivacyConfig().text!!)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("TestBaseUrl")
    }

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun login() {
        var info: GetUinfo.GetUserInfoResp? = null
        LoginHelper.instance.login(CoroutineScope(Dispatchers.IO), 1, "code", object : LoginCallbacks {
            override fun onError() = Unit
            override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) { info = userInfo }
        })
        pumpUntil { info != null }
    }

    private fun showCoinDialog(): CounterFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CounterFragment.newInstance(500, "task-1")
        dialog.show(activity.supportFragmentManager, "coins")
        pumpUntil { dialog.isAdded && dialog.binding.rewardView.isClickable }
        assertEquals("5", dialog.binding.rewardText.text.toString())
        return dialog
    }

    @Test
    fun tapWatchesTheVideoAndTheServerCreditShowsInTheDialog() {
        login()
        val coins = PrePayRepository.coinBalance.value
        val total = PrePayRepository.rewardTotal.value
        val dialog = showCoinDialog()

        dialog.binding.rewardView.performClick()
        pumpUntil { PrePayRepository.rewardTotal.value > total }

        val user = server.user(LoginHelper.userInfo.value!!.openid)!!
        assertEquals(user.coins.toInt(), PrePayRepository.coinBalance.value - coins)
        val credit = PrePayRepository.rewardTotal.value - total
        pumpUntil { dialog.binding.rewardText.text.toString() == (credit / 100).toString() }
    }

    @Test
    fun failedAdAndFailedReportTakeTheErrorPaths() {
        val total = PrePayRepository.rewardTotal.value
        val dialog = showCoinDialog()

        // no network serves the slot: the dialog's load error, and the tap is open again
        ConfigManager.instance.applyStrategy("""{"platforms": [], "providers": []}""")
        dialog.binding.rewardView.performClick()
        pumpUntil { dialog.binding.rewardView.isClickable }
        assertEquals(total, PrePayRepository.rewardTotal.value)

        // not signed in: the server refuses the report, its message is shown, nothing is credited
        ConfigManager.instance.applyStrategy(PrivacyConfig().text!!)
        dialog.binding.rewardView.performClick()
        pumpUntil { lastToast() == "not logged in" }
        assertEquals(total, PrePayRepository.rewardTotal.value)
        assertEquals("5", dialog.binding.rewardText.text.toString())
    }

    private fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
}
