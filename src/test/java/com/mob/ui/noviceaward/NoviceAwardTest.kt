/*
 * Runs the novice award flow end to end against an in-process `AppServer`: it sets up MMKV prefs,
 * a device id and the server's base URL, logs in, reports a seven-day plan, then opens the detail
 * screen over an in-memory task DAO. The login and the report run on `Dispatchers.IO`, so
 * `pumpUntil` keeps advancing the main looper in 100 ms steps until a condition holds, and fails
 * after 15 seconds. Order matters: the URL and prefs must be in place before the login, and the
 * DAO must be assigned before the activity is built.
 */
package com.mob.ui.noviceaward

import EEcccc2c132.TaskReporter
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.proto.GetUinfo
import app.cancel.LoginCallbacks
import app.cancel.LoginHelper
import app.files.AppContextHolder
import app.novice.awarddaytask.NoviceAwardDayTask
import app.novice.awarddaytask.NoviceAwardDayTaskDao
import app.novice.awarddaytask.NoviceAwardPlan
import appserver.AppServer
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDbProvider
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class NoviceAwardTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server with no users.
     */
    private val server = AppServer()

    @After
    fun tearDown() {
        server.stop()
        // Cleared so a later test does not send requests to this stopped server.
        System.clearProperty("TestBaseUrl")
    }

    @Test
    fun thePickedPlanIsReportedAndADoneTaskIsReceivedOnce() {
        AppContextHolder.initialize(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("novice", MMKV.MULTI_PROCESS_MODE))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
        // `start()` binds a free loopback port and returns the base URL that the app's requests
        // use.
        System.setProperty("TestBaseUrl", server.start())
        var info: GetUinfo.GetUserInfoResp? = null
        // The callback runs off the main thread and only stores the user info; `pumpUntil` polls
        // for it.
        LoginHelper.instance.login(CoroutineScope(Dispatchers.IO), 1, "code", object : LoginCallbacks {
            override fun onError() = Unit
            override fun onUserInfo(userInfo: GetUinfo.GetUserInfoResp) { info = userInfo }
        })
        pumpUntil { info != null }

        // the 7-day plan picked: the server takes the report, the plan starts today
        TaskReporter.reportDay(7)
        // The server keeps `noviceDays` only for 3, 7 or 14; the app's plan reaching 7 shows the
        // report round-trip finished.
        pumpUntil { NoviceAwardPlan.dayMode.value == 7 }
        // The openid from the login locates the server's record of this user.
        assertEquals(7, server.user(info!!.openid)!!.noviceDays)

        // the task database's tables are made by hidden SQL; its rows stand in a DAO here
        val dao = Tasks(NoviceAwardDayTask(1, 1, 7, false, 2, "watch", 1, 1, false, 30))
        // Assigned before the activity is built, so the screen reads these rows rather than a
        // database.
        NoviceAwardDayTaskDbProvider.dao = dao
        val detail = Robolectric.buildActivity(NoviceAwardDetailActivity::class.java).setup().get()
        // The action button appears only after the task flow has emitted a row, so the test waits
        // for it.
        pumpUntil { button(detail)?.visibility == View.VISIBLE }

        button(detail)!!.performClick()
        // The coin dialog is shown asynchronously, so the test waits until a fragment of that type
        // is attached.
        pumpUntil { detail.supportFragmentManager.fragments.any { it is NoviceAwardCoinDialog } }
        val coins = detail.supportFragmentManager.fragments.filterIsInstance<NoviceAwardCoinDialog>().single()
        // The dialog shows the reward of 30 that the row was built with.
        assertEquals("30", coins.binding.coinText.text.toString())
        // The update sets `taskReceive`; `rows` emits again, and the screen hides the button.
        pumpUntil { button(detail)?.visibility == View.GONE }
        // `observeCompletedReward` sums the one received row's reward of 30; because the sum is
        // above 0 it is not null.
        assertEquals("+30 coins", (find(detail.window.decorView, R.id.completedReward) as TextView).text.toString())

        // received: a second tap receives nothing more
        button(detail)!!.performClick()
        // A plain idle is enough here because a second receive would start from the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one recorded update shows that the second tap wrote nothing.
        assertEquals(1, dao.updates.size)
        assertEquals(true, dao.updates.single().taskReceive)
    }

    /**
     * Gives null when no view with that id is in the window.
     */
    private fun button(detail: NoviceAwardDetailActivity): ImageView? = find(detail.window.decorView, R.id.actionButton) as ImageView?

    private fun find(view: View, id: Int): View? {
        if (view.id == id) return view
        // Depth-first search in child order; it returns the first match found.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        return null
    }

    private fun pumpUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // `idleFor` advances simulated time, and the real sleep gives the IO threads time to
            // finish their network work.
            Thread.sleep(10)
        }
    }

    /** The plan's task rows, kept in memory. */
    private class Tasks(vararg tasks: NoviceAwardDayTask) : NoviceAwardDayTaskDao {
        /**
         * A StateFlow skips an assignment equal to its current list, so an update that changes
         * nothing emits nothing to collectors.
         */
        val rows = MutableStateFlow(tasks.toList())
        /**
         * Copies of every updated task, kept in call order, for the assertions.
         */
        val updates = mutableListOf<NoviceAwardDayTask>()

        override fun observeByDayMode(dayMode: Int): Flow<List<NoviceAwardDayTask>> =
            rows.map { list -> list.filter { it.dayMode == dayMode }.map { it.copy() } }

        override suspend fun update(task: NoviceAwardDayTask) {
            updates += task.copy()
            // The task replaces the row with the same id; an unknown id leaves every row as it
            // was.
            rows.value = rows.value.map { if (it.id == task.id) task.copy() else it }
        }

        override suspend fun markTypeOneProgressDone(dayMode: Int, day: Int) {
            rows.value = rows.value.map {
                // For example, with `dayMode` 7 and `day` 2, only type-1 rows of the 7-day plan on
                // days 1 and 2 get progress 1.
                if (it.dayMode == dayMode && it.day <= day && it.taskType == 1) it.copy(taskProgressCurrent = 1) else it
            }
        }

        override fun observeCompletedReward(dayMode: Int): Flow<Int?> =
            rows.map { list -> list.filter { it.dayMode == dayMode && it.taskReceive }.sumOf { it.taskReward }.takeIf { it > 0 } }
    }
}
