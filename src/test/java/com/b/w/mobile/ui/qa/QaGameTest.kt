/*
 * Runs the quiz screen, with a fresh fragment, activity and MMKV-backed LocalPrefs built in the
 * constructor. JUnit creates a new test instance for each method, so each test gets its own. A
 * null DeviceChecker.userState sends a right answer to the reward dialog. The test waits for the
 * first question, taps the option reading 东方, calls the dialog's onReward and dismisses it. It
 * then waits for the next question and checks the pass count went from 1 to 2.
 */
package com.b.w.mobile.ui.qa

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.files.AppContextHolder
import app.qa.QaViewModel
import app.reward.dialog.BaseRewardFragment
import com.tencent.mmkv.MMKV
import devicecheck.DeviceChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.LocalPrefs

@RunWith(RobolectricTestRunner::class)
class QaGameTest {

    private val fragment = QaFragment()

    init {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.initialize(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/kv")
        LocalPrefs.local = LocalPrefs(MMKV.mmkvWithID("qa", MMKV.MULTI_PROCESS_MODE))
        // no remote config loaded: the router's else branch gives the reward dialog
        DeviceChecker.userState = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    // The question is read on the IO dispatcher and shown on the main thread
    private fun awaitQuestion(text: String) {
        // Polls the main looper for up to 5 s, then asserts, so a missing question fails with both
        // texts.
        val deadline = System.currentTimeMillis() + 5000
        while (fragment.binding.questionText.text.toString() != text && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(text, fragment.binding.questionText.text.toString())
    }

    @Test
    fun rightAnswerOpensTheRewardRaisesThePassCountOnceAndLoadsTheNextQuestion() {
        // ViewModelProvider on the fragment returns the fragment's own QaViewModel, the same
        // instance its views observe.
        val viewModel = ViewModelProvider(fragment)[QaViewModel::class.java]
        awaitQuestion("太阳从哪个方向升起？")
        assertEquals(1, viewModel.passCount)

        // The options may come in either order, so the right one is found by its text.
        val right = listOf(fragment.binding.optionOne, fragment.binding.optionTwo).first { it.text == "东方" }
        right.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reward = fragment.childFragmentManager.fragments.filterIsInstance<BaseRewardFragment<*>>().single()
        // onReward is called directly on the dialog's listener. The dismiss removes the dialog so
        // the next question can load.
        reward.listener!!.onReward()
        reward.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        awaitQuestion("一年有几个月？")
        assertEquals(2, viewModel.passCountState.value)
        // The pass count stored in LocalPrefs must also read 2, matching passCountState.
        assertEquals(2, LocalPrefs.instance().getInt("", 0))
    }
}
