/*
 * Robolectric tests that walk the app's start path: the launch screen with and without stored
 * privacy consent, the sign-in screen answered by a simulated WeChat reply, the settings and home
 * tabs, home's entries and a web page. An AppServer is started once for the class, and its base
 * URL is set as the TestBaseUrl system property. pump and pumpUntil advance the main looper in 100
 * ms steps. Every step goes through passingKnownFailures, which lets two listed exception kinds
 * through and rethrows all others. finishAdLoads drains the looper after each test.
 */
package app.start

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import EdddEd9d2.WebPageFragment
import EcccE925cc2.RewardAdDialog
import android.view.ViewGroup
import app.ui.binding.TextItemBinding
import neo.android.ctscroge.tjb.main.HomeFragment
import prefs.LocalPrefs
import app.ads.ui.AdFragment
import app.cards.ConfirmAltDialogFragment
import app.cards.SettingsFragment
import app.highlight.MessageListFragment
import app.map.amap.PoiSearcher
import DordaTro.DaoProvider
import app.pelralia.PelraLiaActivity
import app.web.Navigator
import app.cancel.LoginHelper
import app.wxlogin.WxLoginActivity
import appserver.AppServer
import com.b.w.mobile.ui.core.FragmentHostActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import devicecheck.DeviceChecker
import neo.android.ctscroge.tjb.main.MainActivity
import neo.android.ctscroge.tjb.wxapi.WXEntryActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The start chain through the app's own classes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Lets the ad loads the screens started answer before the test ends: the stand-in networks
     * answer on the main looper, which the next test starts empty, while the ad cache outlives the
     * test; an unanswered load would stay "loading" in it and hold up the next load of its slot.
     * A known failure stops an idle() midway, so it runs until nothing is due.
     */
    @After
    fun finishAdLoads() {
        val looper = shadowOf(Looper.getMainLooper())
        while (!looper.isIdle) passingKnownFailures { looper.idle() }
    }

    @Test
    fun launchOfAnAgreedUserShowsTheSplashThenSignIn() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // With consent already stored, the launcher must finish without showing
        // ConfirmAltDialogFragment and must start WxLoginActivity.
        LocalPrefs.prefs.putBoolean("privacy_consent", true)
        val launch = Robolectric.buildActivity(AdFragment::class.java).setup()
        pumpUntil { launch.get().isFinishing }
        assertNull(dialog<ConfirmAltDialogFragment>(launch))
        assertEquals(WxLoginActivity::class.java.name, shadowOf(launch.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun acceptingTheConsentEnablesTheMapSearch() {
        // The map host is disabled first, so a PoiSearcher controller found afterwards comes from
        // the confirm click.
        DaoProvider.mapHost.setEnabled(app, false)
        val launch = Robolectric.buildActivity(AdFragment::class.java)
        // Without stored consent, setup can stop on a listed failure, so it runs through
        // passingKnownFailures; pumpUntil then waits for the consent dialog to be attached.
        passingKnownFailures { launch.setup() }
        pumpUntil { dialog<ConfirmAltDialogFragment>(launch) != null }
        dialog<ConfirmAltDialogFragment>(launch)!!.onConfirmClicked()
        assertTrue(DaoProvider.mapHost.mapController is PoiSearcher)
    }

    @Test
    fun weChatReplySignsInThroughTheServerThenThePermissionAnswerOpensTheMainScreen() {
        // The permission names asked after sign-in are hidden (""), so the request itself fails.
        var permissionFailure: Throwable? = null
        // Records an uncaught exception from any thread; the test waits until one has been seen
        // and then checks its type.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> permissionFailure = e }
        val login = Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        replyFromWeChat(0, "wx-code-1")
        pumpUntil { permissionFailure != null }
        assertTrue(permissionFailure is IllegalArgumentException)
        // The openid that the server gave to this device's id must be the one LoginHelper now
        // holds, so the sign-in went through the server.
        assertEquals(server.userOfDevice(DeviceChecker.devId)!!.openid, LoginHelper.userInfo.value!!.openid)
        // Answers request code 12113 with empty arrays; by the next assertion, that answer alone
        // must start MainActivity.
        login.get().onRequestPermissionsResult(12113, arrayOf(), intArrayOf())
        assertEquals(MainActivity::class.java.name, shadowOf(login.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun signInRefusedByTheServerStaysOnTheSignInScreen() {
        val login = Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        // With an empty auth code, 30 pumps (about 3 seconds of looper time) must leave no
        // permission requested and no activity started.
        replyFromWeChat(0, "")
        repeat(30) { pump() }
        assertNull(shadowOf(login.get()).lastRequestedPermission)
        assertNull(shadowOf(login.get()).nextStartedActivity)
    }

    @Test
    fun withoutWeChatTheLoginTapSendsNoRequest() {
        val login = Robolectric.buildActivity(WxLoginActivity::class.java).setup()
        // Under Robolectric no WeChat package is installed, so the tap must queue no activity
        // start on the application.
        login.get().findViewById<View>(neo.android.ctscroge.tjb.R.id.loginView)!!.performClick()
        pump()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tabsShowAndAboutOpensFromSettings() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each tab replaces the content with commitNow, so it is already resumed and has a view
        // when the assertion runs.
        for (tab in listOf(SettingsFragment(), HomeFragment())) {
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, tab).commitNow()
            assertTrue(tab.isResumed && tab.view != null)
        }
        // A fresh SettingsFragment is needed for the about button because the earlier one was
        // replaced by HomeFragment.
        val settings = SettingsFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, settings).commitNow()
        settings.binding.aboutButton.performClick()
        assertEquals(PelraLiaActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeEntriesOpenTheRoutersDialogsAndBanner() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tap = home(host)
        tap("Tasks")
        pump()
        assertTrue(host.supportFragmentManager.fragments.any { it is RewardAdDialog })
        val decor = host.window.decorView as ViewGroup
        // The decor's child count before the banner tap; the banner must add exactly one child
        // within 2 seconds of looper time.
        val views = decor.childCount
        tap("Banner")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(views + 1, decor.childCount)
    }

    @Test
    fun homeGroupChatOpensItsList() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home(host)("Group chat")
        // The chat page is built from the intent that the home entry started on host.
        val page = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(host).nextStartedActivity)
        passingKnownFailures { page.setup() }
        pump()
        val list = page.get().supportFragmentManager.fragments.single() as MessageListFragment
        assertEquals("Chats (2)", list.binding.titleView.text.toString())
    }

    /** Shows the home tab in [host]; the answer taps the entry of a label. */
    private fun home(host: FragmentActivity): (String) -> Unit {
        val home = HomeFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, home).commitNow()
        // Measured and laid out by hand in a 1000x4000 box so that the list has child views to
        // search for labels.
        val list = home.binding.entryList.apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        // first() throws NoSuchElementException when no laid-out child shows the label.
        return { label ->
            (0 until list.childCount).map { list.getChildAt(it) }
                .first { TextItemBinding.bind(it).textView.text == label }.performClick()
        }
    }

    @Test
    fun anItemOpensItsWebPage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Navigator.open must start FragmentHostActivity; that activity, built from the same
        // intent, must host a WebPageFragment whose loaderLAY has a WebView as its first child.
        Navigator.open(host, "http://127.0.0.1/page")
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FragmentHostActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(FragmentHostActivity::class.java, started).setup()
        pump()
        val fragment = page.get().supportFragmentManager.fragments.single() as WebPageFragment
        assertTrue(fragment.binding.loaderLAY.getChildAt(0) is WebView)
    }

    /** What WeChat does when it answers: its SDK's sender, as WeChat, to this app's WXEntryActivity. */
    private fun replyFromWeChat(code: Int, authCode: String) {
        // A context that reports com.tencent.mm as its package name, so the SDK's send carries
        // WeChat as the sender.
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        val resp = SendAuth.Resp().apply {
            errCode = code
            this.code = authCode
        }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also { resp.toBundle(it) }
            // send() starts an activity on this context, so the resulting intent is taken below
            // from the application's started activities.
            content = "weixin://sendresp?appid="
        })
        // The token extra is added to the captured intent before WXEntryActivity is built from it.
        val intent: Intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        passingKnownFailures { Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup() }
    }

    /**
     * The first fragment of type T attached to the launcher's manager, or null if none is attached
     * yet; reified T lets filterIsInstance check the type at run time.
     */
    private inline fun <reified T> dialog(launch: ActivityController<AdFragment>): T? =
        launch.get().supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** Runs the main looper for 100 ms, letting the known failures pass. */
    private fun pump() {
        passingKnownFailures { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The short real sleep gives work on other threads, such as server calls, time to post
        // back to the looper.
        Thread.sleep(10)
    }

    /**
     * Lets the known failures of hidden strings pass so that what follows them can be checked:
     * the sign-in screen's hint sheet (a GarbeRia dialog) asks for its inflater by a hidden
     * service name and gets none, and Color.parseColor("") of a hidden colour (the consent
     * dialog's links, the chat list's highlight). Any other failure fails the test.
     */
    private fun passingKnownFailures(run: () -> Unit) {
        // Matching is by stack frame: a NullPointerException passes only with a
        // GarbeRia.MessageDialog frame, and a StringIndexOutOfBoundsException only with a
        // parseColor frame.
        try {
            run()
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.className == "GarbeRia.MessageDialog" }) throw e
        } catch (e: StringIndexOutOfBoundsException) {
            if (e.stackTrace.none { it.methodName == "parseColor" }) throw e
        }
    }

    private fun pumpUntil(done: () -> Boolean) {
        // Allows 15 seconds of wall time, each round pumping 100 ms of looper time and sleeping 10
        // ms; once the deadline passes, check fails with "timed out".
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            pump()
        }
    }

    companion object {
        /**
         * Shared by all tests of the class; start() returns the base URL that is set as
         * TestBaseUrl.
         */
        private val server = AppServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("TestBaseUrl", server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // The property is cleared as well, so later classes do not point at a stopped server.
            server.stop()
            System.clearProperty("TestBaseUrl")
        }
    }
}
