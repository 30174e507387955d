/*
 * Drives login, task reporting and pre-pay withdrawal through the app's helpers against an
 * AppServer started for each test. The server's base URL reaches the app through the TestBaseUrl
 * system property. setUp initializes the context holder, toasts, an MMKV-backed LocalPrefs and a
 * random ANDROID_ID before any helper runs, and tearDown stops the server and clears the property.
 * Each helper turns a callback into a CompletableFuture and pumps the main looper until it
 * completes, because results posted to Dispatchers.Main only run when that looper is idled.
 */
package appserver

import EEcccc2c132.AdProvider
import EEcccc2c132.TaskReporter
import EcccE925cc2.PrePayRepository
import EcccE925cc2.WithdrawErrorCode
import android.os.Looper
import android.provider.Settings
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.PrePay
import app.cancel.LoginCallbacks
import app.cancel.LoginHelper
import app.files.AppContextHolder
import app.files.ToastHelper
import app.lorbeLor.CommonParams
import com.tencent.mmkv.MMKV
import devicecheck.DeviceChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs
import java.util.UUID
import java.util.concurrent.CompletableFuture

/** The server jobs through the app's own classes, against the stand-in server on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
class ServerJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * With coinsPerCash = 1, a pre-pay of 1 cash takes exactly 1 coin, so the balance goes from
     * amount to amount - 1 in withdrawPrePayIsRecordedAndAnswered.
     */
    private val server = AppServer(AppServer.Config(coinsPerCash = 1))
    /**
     * Requests are launched on IO threads, while their main-thread results wait for pumpUntil.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @Before
    fun setUp() {
        AppContextHolder.initialize(app)
        ToastHelper.setup(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("server", MMKV.MULTI_PROCESS_MODE))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        // start() returns the base URL, which is published here before any request in the test is
        // made.
        System.setProperty("TestBaseUrl", server.start())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("TestBaseUrl")
    }

    @Test
    fun loginAnsweredByTheServerSetsTheLoginState() {
        // Resetting the shared state first proves that this login set it, not an earlier test in
        // the same JVM.
        LoginHelper.loginState.value = false
        val info = login("code")!!

        assertTrue(LoginHelper.isLoggedIn())
        assertEquals(server.userOfDevice(DeviceChecker.devId)!!.openid, info.openid)
        assertEquals(info, LoginHelper.userInfo.value)
        assertEquals(1, LoginHelper.loginDays())
    }

    @Test
    fun taskReportCreditsTheAmountTheServerComputed() {
        login("code")
        val before = PrePayRepository.coinBalance.value
        val amount = report()

        // The reward given to onReward must equal the coins the server holds for the user, so the
        // amount comes from the server's computation.
        assertEquals(server.user(LoginHelper.userInfo.value!!.openid)!!.coins, amount)
        // The coin balance flow updates after the callback, so it is polled until it shows before
        // + amount.
        pumpUntil { PrePayRepository.coinBalance.value == before + amount.toInt() }
    }

    @Test
    fun withdrawPrePayIsRecordedAndAnswered() {
        login("code")
        val amount = report()
        val pending = PrePayRepository.pendingCount.value

        // A successful pre-pay raises pendingCount by one, and the server records one withdrawal
        // of 1 cash.
        assertEquals(WithdrawErrorCode.SUCCESS, prePay(1))
        assertEquals(pending + 1, PrePayRepository.pendingCount.value)
        val user = server.user(LoginHelper.userInfo.value!!.openid)!!
        assertEquals(listOf(1), server.withdrawals(user.openid).map { it.cash })
        assertEquals(amount - 1, user.coins)
    }

    @Test
    fun errorAnswersReachTheFailurePaths() {
        // The server refuses an empty code, so onError completes the future with null.
        assertNull(login(""))

        // No login has succeeded yet, so the server answers 401 through onResult. onReward would
        // complete with 200, which would fail the 401 check.
        val result = CompletableFuture<Int>()
        TaskReporter.reportTask("u", "t", 2000, 2, "a", 500L, 0L, object : AdProvider {
            override fun onResult(code: Int, msg: String) { result.complete(code) }
            override fun onReward(amount: Long) { result.complete(200) }
        }, scope)
        assertEquals(401, await(result))

        login("code")
        // A pre-pay of 1,000,000 cash is answered FAILED, and the server records no withdrawal for
        // the user.
        assertEquals(WithdrawErrorCode.FAILED, prePay(1_000_000))
        assertTrue(server.withdrawals(LoginHelper.userInfo.value!!.openid).isEmpty())
    }

    private fun login(token: String): GetUinfo.GetUserInfoResp? {
        val result = CompletableFuture<GetUinfo.GetUserInfoResp?>()
        LoginHelper.instance.login(scope, 1, token, object : LoginCallbacks {
            override fun onError() { result.complete(null) }
            override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) { result.complete(userInfo) }
        })
        return await(result)
    }

    private fun report(): Long {
        val result = CompletableFuture<Long>()
        TaskReporter.reportTask("u", "t", 2000, 2, "a", 500L, 30_000L, object : AdProvider {
            // Any onResult fails the future with its code and message, so get() throws them and
            // the calling test shows the server's answer.
            override fun onResult(code: Int, msg: String) { result.completeExceptionally(AssertionError("$code $msg")) }
            override fun onReward(amount: Long) { result.complete(amount) }
        }, scope)
        return await(result)
    }

    private fun prePay(cash: Int): WithdrawErrorCode {
        val result = CompletableFuture<WithdrawErrorCode>()
        val body = PrePay.PrePayReq.newBuilder().setCommon(CommonParams.create()).setCash(cash).build()
        // get() blocks without pumping the main looper, so this depends on the callback completing
        // the future while runBlocking waits for prePayRequest.
        runBlocking { PrePayRepository.prePayRequest(body, { code, _ -> result.complete(code) }, null) }
        return result.get()
    }

    private fun <T> await(result: CompletableFuture<T>): T {
        // pumpUntil throws "timed out" after 10 s, so a lost callback fails the test instead of
        // hanging.
        pumpUntil { result.isDone }
        return result.get()
    }

    /** Runs the main looper (where Dispatchers.Main posts) until [done], for at most 10 s. */
    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // check throws IllegalStateException once the deadline passes with done() still false.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The 10 ms pause lets the IO threads post their results before the next idle.
            Thread.sleep(10)
        }
    }
}
