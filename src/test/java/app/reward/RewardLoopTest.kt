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
import app.reward.dialog.BaseRewardFragment
import app.reward.dialog.CoinTaskDialog
import app.reward.dialog.CounterFragment
import app.reward.dialog.RewardCoinDialog
import appserver.AppServer
import androidx.core.app.proto.GetUinfo
import com.b.w.mobile.ui.core.createCoinTask
import com.b.w.mobile.ui.core.createNoviceTask
import com.tencent.mmkv.MMKV
import config.ConfigProvider
import devicecheck.DeviceChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The earning loop through the dialogs the router (`DialogRouter.kt`) gives: tap, the stand-in
 * reward video, the task report answered by the replacement server, the credit in the balance and
 * the dialog. Which dialog comes depends on the user state of the server's config: the server's
 * default "" takes the routes' first branch, any other (or none loaded) their else branch. The
 * else branch's novice dialog watches the withdraw database, whose name is a hidden string: it
 * can't open, so that dialog is left out.
 */
@RunWith(RobolectricTestRunner::class)
class RewardLoopTest {

    private val app = RuntimeEnvironment.getApplication()
    /** A user state other than the server's default "": the routes' else branch. */
    private var server = AppServer(AppServer.Config(coinsPerCash = 1, userState = "other"))
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppContextHolder.initialize(app)
        ToastHelper.setup(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        // A random MMKV id per test keeps balances and sign-in from carrying over between tests.
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("rewards-" + UUID.randomUUID(), MMKV.MULTI_PROCESS_MODE))
        // A random ANDROID_ID per test, so no two tests share a device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        // The server's address is set before any login or config fetch builds a request.
        System.setProperty("TestBaseUrl", server.start())
        SdkFacade.init(app, GatherConfig.Builder().build())
        SdkFacade.registerAdWorkshop(2, GdtAdProvider())
        ConfigManager.instance.applyStrategy(PrivacyConfig().text!!)
        // Clears any user state left by an earlier test, so with none loaded the routes take their
        // else branch.
        DeviceChecker.userState = null
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Drains the main looper while the server is still up, so queued work does not run after
        // stop().
        while (!shadowOf(Looper.getMainLooper()).isIdle) pump()
        server.stop()
        System.clearProperty("TestBaseUrl")
    }

    /**
     * The reward dialogs' hint after a report is a GarbeRia dialog, which can't show (it asks for
     * its inflater by a hidden service name); that known failure is let pass, any other fails.
     */
    private fun pump() {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } catch (e: NullPointerException) {
            // The check matches on the class in the stack, so a NullPointerException from anywhere
            // else still fails the test.
            if (e.stackTrace.none { it.className == "GarbeRia.MessageDialog" }) throw e
        }
        // The sleep gives the server's and the IO threads' answers time to arrive.
        Thread.sleep(10)
    }

    private fun pumpUntil(done: () -> Boolean) {
        // Ten seconds of real time, since the answers come from other threads and not from looper
        // time alone.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            pump()
        }
    }

    private fun login() {
        var info: GetUinfo.GetUserInfoResp? = null
        // The request runs on IO while pumpUntil idles the main looper for the callback.
        LoginHelper.instance.login(CoroutineScope(Dispatchers.IO), 1, "code", object : LoginCallbacks {
            override fun onError() = Unit
            override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) { info = userInfo }
        })
        pumpUntil { info != null }
    }

    private fun <T : BaseRewardFragment<*>> show(dialog: T): T {
        dialog.show(activity.supportFragmentManager, "reward")
        // show() commits later, so the wait ends once the dialog is resumed.
        pumpUntil { dialog.isResumed }
        return dialog
    }

    private fun showCoinDialog(): CounterFragment {
        // Given 500, the dialog shows "5", the same division by 100 as credit / 100 below.
        val dialog = show(createCoinTask(500, "task-1") as CounterFragment)
        // Waits until the reward view takes clicks, so the tap in the test is not lost.
        pumpUntil { dialog.binding.rewardView.isClickable }
        assertEquals("5", dialog.binding.rewardText.text.toString())
        return dialog
    }

    /** Taps, then waits for the credit: what the server added to the user is what the balance gained. */
    private fun tapAndAwaitCredit(tap: () -> Unit): Int {
        val coins = PrePayRepository.coinBalance.value
        val total = PrePayRepository.rewardTotal.value
        tap()
        // A rise in rewardTotal marks the arrival of the credit.
        pumpUntil { PrePayRepository.rewardTotal.value > total }
        val user = server.user(LoginHelper.userInfo.value!!.openid)!!
        // The server's coin count for this user must equal the balance gained.
        assertEquals(user.coins.toInt(), PrePayRepository.coinBalance.value - coins)
        return PrePayRepository.rewardTotal.value - total
    }

    @Test
    fun coinTaskTapWatchesTheVideoAndTheServerCreditShowsInTheDialog() {
        login()
        val dialog = showCoinDialog()
        val credit = tapAndAwaitCredit { dialog.binding.rewardView.performClick() }
        // For example, a credit of 500 shows as "5".
        pumpUntil { dialog.binding.rewardText.text.toString() == (credit / 100).toString() }
    }

    @Test
    fun theServersUserStateGivesTheOtherDialogs() {
        // This server keeps the default user state "", which takes the routes' first branch.
        server.stop()
        server = AppServer(AppServer.Config(coinsPerCash = 1))
        System.setProperty("TestBaseUrl", server.start())
        // Fetching the config loads the new server's user state, which read() then returns as "".
        runBlocking { ConfigProvider.fetch() }
        assertEquals("", DeviceChecker.read())
        // the novice dialog of this branch can't show: its progress colour is a hidden string
        assertTrue(createNoviceTask("task-3") is CoinTaskDialog)
        login()
        val dialog = show(createCoinTask(500, "task-4") as RewardCoinDialog)
        val credit = tapAndAwaitCredit { dialog.binding.rewardButton.performClick() }
        // the amount text takes a hidden format; the dialog keeps the credit as its coins
        pumpUntil { dialog.coinNum == credit }
    }

    @Test
    fun failedAdAndFailedReportTakeTheErrorPaths() {
        // This test never signs in, so the report in the second half is refused.
        val total = PrePayRepository.rewardTotal.value
        val dialog = showCoinDialog()

        // no network serves the slot: the dialog's load error, and the tap is open again
        ConfigManager.instance.applyStrategy("""{"platforms": [], "providers": []}""")
        dialog.binding.rewardView.performClick()
        // The view taking clicks again marks the end of the failed load.
        pumpUntil { dialog.binding.rewardView.isClickable }
        assertEquals(total, PrePayRepository.rewardTotal.value)

        // not signed in: the server refuses the report, its message is shown, nothing is credited
        ConfigManager.instance.applyStrategy(PrivacyConfig().text!!)
        dialog.binding.rewardView.performClick()
        pumpUntil { lastToast() == "not logged in" }
        assertEquals(total, PrePayRepository.rewardTotal.value)
        // The reward text keeps its "5" because nothing was credited.
        assertEquals("5", dialog.binding.rewardText.text.toString())
    }

    /**
     * Returns null when no toast has been shown or its view is not a TextView.
     */
    private fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
}
