/*
 * Boots the app screen by screen and records each one under target/start, numbered in order, as a
 * PNG drawn from the decor view and a text dump of its view tree. screen() owns the numbering, the
 * output and the error capture: a screen whose open() throws gets only a FAILED text file, and the
 * run goes on to the next screen. The sequence depends on its order: consent is stored after the
 * first launch, and the sign-in activity is kept for the WeChat reply and its permission answer.
 * The server is stopped in finally.
 */
package app.start

import EdddEd9d2.WebPageFragment
import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads.ui.AdFragment
import app.cards.ItemListFragment
import app.cards.SettingsFragment
import app.pelralia.PelraLiaActivity
import app.web.Navigator
import app.wxlogin.WxLoginActivity
import appserver.AppServer
import com.b.w.mobile.ui.core.FragmentHostActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import neo.android.ctscroge.tjb.main.HomeFragment
import neo.android.ctscroge.tjb.main.MainActivity
import neo.android.ctscroge.tjb.wxapi.WXEntryActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import prefs.LocalPrefs
import java.io.File
import java.time.Duration

/**
 * The start command's run (README, "Start"): starts the stand-in server, boots the app as a user
 * opens it (the Application, the launcher, then the screens in turn) and writes what each shows
 * under target/start/: NN-name.png (native graphics) and NN-name.txt (the view tree, or the
 * failure that stopped the screen). Not a test: it runs only when asked for (-Dtest=StartRun).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Cleared and recreated when the class is instantiated, so each run starts with an empty
     * output folder.
     */
    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }
    /**
     * Incremented before use, so the first screen is numbered 01.
     */
    private var step = 0

    @Test
    fun start() {
        var uncaught: Throwable? = null
        // Uncaught exceptions from any thread are kept here; the WeChat-reply screen rethrows one
        // so that it is written as that screen's failure.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = e }
        try {
            screen("launch-first-time") { Robolectric.buildActivity(AdFragment::class.java).setup().get().also { pump(30) } }
            LocalPrefs.prefs.putBoolean("privacy_consent", true)
            screen("launch-agreed-splash") { Robolectric.buildActivity(AdFragment::class.java).setup().get().also { pump(30) } }
            val login = Robolectric.buildActivity(WxLoginActivity::class.java).setup().get()
            screen("sign-in") { login }
            screen("sign-in-after-wechat-reply") {
                replyFromWeChat()
                pump(50)
                uncaught?.let { throw it }
                login
            }
            // Request code 12113 with empty results, the same answer StartChainTest gives before
            // it expects MainActivity.
            login.onRequestPermissionsResult(12113, arrayOf(), intArrayOf())
            screen("main") { Robolectric.buildActivity(MainActivity::class.java).setup().get().also { pump(5) } }
            // Each tab is hosted in its own new FragmentActivity.
            for ((name, tab) in listOf("tab-settings" to SettingsFragment(), "tab-home" to HomeFragment(), "tab-item-list" to ItemListFragment())) {
                screen(name) { hosting(tab) }
            }
            screen("about") { Robolectric.buildActivity(PelraLiaActivity::class.java).setup().get().also { pump(5) } }
            screen("web-page") {
                val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                Navigator.open(host, "http://127.0.0.1/")
                // Built from the intent that Navigator.open started on host.
                Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
                    .also { pump(5) }
            }
        } finally {
            server.stop()
            System.clearProperty("TestBaseUrl")
        }
    }

    companion object {
        /** Started before the Application is, so that its remote config comes from this server. */
        private val server = AppServer()

        @org.junit.BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("TestBaseUrl", server.start())
        }
    }

    private fun hosting(fragment: Fragment): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        pump(5)
        return host
    }

    /** Writes what [open] shows, or the failure that stopped it. */
    private fun screen(name: String, open: () -> Activity) {
        val base = File(out, "%02d-%s".format(++step, name))
        // Any failure here is dropped, so leftover work cannot stop this screen from being
        // recorded.
        runCatching { pump(1) } // what an earlier screen left running
        val activity = try {
            open()
        } catch (e: Throwable) {
            // Only the exception and its first 12 frames are written.
            File("$base.txt").writeText("FAILED: " + e + "\n" + e.stackTrace.take(12).joinToString("\n") { "  at $it" } + "\n")
            println("start: $name failed: $e")
            return
        }
        val root = activity.window.decorView
        // A view that has not been laid out has zero width or height, which createBitmap rejects,
        // so each side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The text file names the activity class, marks it if it is finishing, and then gives the
        // indented tree.
        File("$base.txt").writeText(activity.javaClass.name + (if (activity.isFinishing) " (finishing)" else "") + "\n" + tree(root, 0))
        println("start: $name -> $base.png")
    }

    private fun tree(view: View, depth: Int): String {
        // If the lookup throws, as for an id not in the resources, the id is left out instead of
        // stopping the dump.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // For example, a visible TextView with id title at depth 2, 100 by 20 pixels and showing
        // Hi, gives the line: four spaces, then TextView #title 100x20 "Hi".
        val line = "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") +
            (if (view.visibility == View.VISIBLE) "" else " (hidden)") + " ${view.width}x${view.height}$text\n"
        // Children follow their parent, one level deeper and in child order.
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), depth + 1) } } ?: "")
    }

    /** What WeChat does when it answers a sign-in: its SDK's sender, as WeChat, to this app. */
    private fun replyFromWeChat() {
        val weChat = object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }
        // errCode keeps the Resp default; only the auth code is set.
        val resp = SendAuth.Resp().apply { code = "start-run" }
        MMessageActV2.send(weChat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also { resp.toBundle(it) }
            content = "weixin://sendresp?appid="
        })
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // Not wrapped for failures: anything thrown here reaches screen() and is written as that
        // screen's failure.
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }

    /**
     * Each round advances 100 ms of looper time and sleeps 10 ms; failures are not caught here, so
     * they reach the caller.
     */
    private fun pump(times: Int) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
