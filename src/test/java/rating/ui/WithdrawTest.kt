package rating.ui

import EEcccc2c132.AdProvider
import EEcccc2c132.TaskReporter
import EcccE925cc2.CashNumDialog
import EcccE925cc2.PrePayRepository
import EcccE925cc2.PromptDialogFragment2
import EcccE925cc2.WithdrawCallback
import EcccE925cc2.WithdrawErrorCode
import EcccE925cc2.WithdrawItem
import EcccE925cc2.WithdrawDatabaseProvider
import adbase.ConfigManager
import adbase.GatherConfig
import adbase.PrivacyConfig
import adbase.SdkFacade
import ads.gdt.GdtAdProvider
import android.os.Looper
import android.provider.Settings
import app.cancel.LoginCallbacks
import app.cancel.LoginHelper
import app.files.AppContextHolder
import app.files.ToastHelper
import app.reward.dialog.EarningDialog
import app.wxlogin.WxLoginActivity
import androidx.core.app.proto.GetUinfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import appserver.AppServer
import com.b.w.mobile.ui.core.TaskFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.base.BaseDialogActivity
import app.base.BaseViewModel
import app.ui.binding.DialogBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs
import java.time.Duration
import java.util.UUID

/** A screen of the app's kind (the main screen's tabs need a connectivity service the test has none of). */
class Host : BaseDialogActivity() {
    /**
     * The least a BaseDialogActivity needs: a binding, a view model, a name and no content.
     */
    override fun createBinding() = DialogBinding.inflate(layoutInflater)
    override fun createViewModel() = BaseViewModel(application)
    override fun screenName() = "host"
    override fun setupContent() = Unit
}

/** Withdrawing through the app's wallet classes, answered by the replacement server. */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    private val app = RuntimeEnvironment.getApplication()
    /** A user state other than the server's default "": a guest is asked before the sign-in screen. */
    private val server = AppServer(AppServer.Config(userState = "other"))

    @Before
    fun setUp() {
        AppContextHolder.initialize(app)
        ToastHelper.setup(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        // A new store id per test, so no value carries over from an earlier run.
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("withdraw-" + UUID.randomUUID(), MMKV.MULTI_PROCESS_MODE))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        System.setProperty("TestBaseUrl", server.start())
        SdkFacade.init(app, GatherConfig.Builder().build())
        // The GDT provider is registered before the strategy is applied.
        SdkFacade.registerAdWorkshop(2, GdtAdProvider())
        ConfigManager.instance.applyStrategy(PrivacyConfig().text!!)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("TestBaseUrl")
    }

    @Test
    fun aSignedInWithdrawFollowsTheServerAndAGuestIsSentToSignIn() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        // not signed in: the prompt, whose confirm opens the sign-in screen
        LoginHelper.loginState.value = false
        val guest = show(host, WithdrawDialog.create(item(1)))
        guest.binding.withdrawButton.performClick()
        val prompt = shown<PromptDialogFragment2>(host)
        prompt.binding.confirmButton.performClick()
        // Confirming the prompt starts the sign-in activity.
        assertEquals(WxLoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // signed in with 150 coins: the item's 100 coins (1 cent) leave the balance when the server takes it
        login()
        val coins = PrePayRepository.coinBalance.value
        assertEquals(WithdrawErrorCode.SUCCESS, withdraw(item(1)))
        val user = server.user(LoginHelper.userInfo.value!!.openid)!!
        // The server holds exactly one withdrawal, of 1.
        assertEquals(listOf(1), server.withdrawals(user.openid).map { it.cash })
        // 150 - 100 = 50 coins left on the server.
        assertEquals(50L, user.coins)
        assertEquals(coins - 100, PrePayRepository.coinBalance.value)
        // the amount's dialog the withdraw dialog shows on success
        val cash = show(host, TaskFactory.createCashTask("0.01")) as CashNumDialog
        assertEquals("0.01", cash.binding.messageText.text.toString())
        // more than the balance: refused, the balance stays
        assertEquals(WithdrawErrorCode.FAILED, withdraw(item(1000)))
        assertEquals(coins - 100, PrePayRepository.coinBalance.value)

        // the earning dialog settles the pre-pay: the server's answer is shown, the withdrawal settled
        val earning = show(host, EarningDialog())
        earning.binding.withdrawButton.performClick()
        // Done when every withdrawal is settled and the earning dialog has closed.
        pumpUntil { server.withdrawals(user.openid).all { it.settled } && !earning.isAdded }

        // the withdraw amounts' database can't be built: its name is hidden
        assertThrows(IllegalArgumentException::class.java) { WithdrawDatabaseProvider.dao }

        // the withdraw dialog of a signed-in user: the amount it was given arrives as 0 (its JSON
        // names are hidden), and the hint it shows first is a GarbeRia dialog, which can't show
        // (hidden inflater service name): the job stops there, nothing more is withdrawn
        val dialog = show(host, WithdrawDialog.create(item(1)))
        assertEquals("", dialog.binding.amountText.text.toString())
        dialog.binding.withdrawButton.performClick()
        // The failure surfaces from the looper pass that runs the click's work.
        val stop = assertThrows(NullPointerException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(stop.stackTrace.any { it.className == "GarbeRia.MessageDialog" })
        // Still only the first withdrawal: the second tap reached the server with nothing.
        assertEquals(listOf(1), server.withdrawals(user.openid).map { it.cash })
    }

    private fun item(cash: Int) = WithdrawItem(0, cash, cash, null, 2, 0, false, true, false, false)

    /**
     * Signs in, then credits coins through a reported task. Both waits finish before any
     * withdrawal, so the balance is set.
     */
    private fun login() {
        var info: GetUinfo.GetUserInfoResp? = null
        LoginHelper.instance.login(CoroutineScope(Dispatchers.IO), 1, "code", object : LoginCallbacks {
            override fun onError() = Unit
            override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) { info = userInfo }
        })
        pumpUntil { info != null }
        var credited = false
        TaskReporter.reportTask("u", "t", 2000, 2, "a", 500L, 0L, object : AdProvider {
            override fun onResult(code: Int, msg: String) = Unit
            override fun onReward(amount: Long) { credited = true }
        }, CoroutineScope(Dispatchers.IO))
        pumpUntil { credited }
    }

    private fun withdraw(item: WithdrawItem): WithdrawErrorCode {
        var answer: WithdrawErrorCode? = null
        PrePayRepository.withdraw(item, object : WithdrawCallback {
            override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                answer = withdrawErrorCode
            }
        })
        pumpUntil { answer != null }
        return answer!!
    }

    private fun <T : androidx.fragment.app.DialogFragment> show(host: FragmentActivity, dialog: T): T {
        dialog.show(host.supportFragmentManager, "d")
        // Waits for the view too, so the caller can read binding right away.
        pumpUntil { dialog.isAdded && dialog.view != null }
        return dialog
    }

    private inline fun <reified T : Fragment> shown(host: FragmentActivity): T {
        pumpUntil { host.supportFragmentManager.fragments.any { it is T && it.view != null } }
        // The first fragment of type T whose view exists.
        return host.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        // Throws on timeout. idleFor(100 ms) advances the clock, so delayed dialog work runs.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
