/*
 * Tests the crossword feature in four parts. The fragment fails on an empty database name, and the
 * shipped database installs into filesDir. The view model runs a round with stub DAOs, and the
 * prompt adapter passes a tapped chip to the game. The stub DAOs are set on PrepackagedDbProvider,
 * which is shared static state, before the view model is created. Its loads then read only the two
 * idioms and five words given here.
 */
package com.b.w.mobile.ui.crossword

import android.database.sqlite.SQLiteDatabase
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.crossword.data.BundledDbInstaller
import app.crossword.data.Idiom
import app.crossword.data.IdiomDao
import app.crossword.data.PrepackagedDbProvider
import app.crossword.data.Word
import app.crossword.data.WordDao
import app.base.ResultConsumer
import game.BasePromptManager
import game.CrosswordViewModel
import game.GridState
import model.AnswerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrosswordGameTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun openingStopsAtTheHiddenDatabaseName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow fails because a database builder rejects the empty name with the message
        // checked below.
        val error = assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CrosswordFragment()).commitNow()
        }
        assertTrue(error.message!!.startsWith("Cannot build a database with null or empty name"))
    }

    @Test
    fun shippedDatabaseLandsInFilesDirWithCrossingIdiomsAndTheWordBank() {
        BundledDbInstaller.install(app)
        val db = SQLiteDatabase.openDatabase(File(app.filesDir, BundledDbInstaller.NAME).path, null, SQLiteDatabase.OPEN_READONLY)
        // List(c.count) moves the cursor once per row, collecting every idiom's word.
        val idioms = db.rawQuery("SELECT word FROM idioms", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        val bank = db.rawQuery("SELECT COUNT(*) FROM word_bank", null).use { it.moveToFirst(); it.getInt(0) }
        db.close()
        // There must be more than 50 idioms, each exactly four characters long.
        assertTrue(idioms.size > 50 && idioms.all { it.length == 4 })
        // Every idiom must share at least one character with a different idiom, so each one can be
        // crossed.
        assertTrue(idioms.all { w -> idioms.any { it != w && it.any { ch -> ch in w } } })
        assertTrue(bank > 100)
    }

    @Test
    fun rightAnswersCountAndTheRoundEndsWhenItsPuzzlesRunOut() {
        // The two idioms share 心 and 意, so crossingIdiom for either letter, excluding id 1,
        // returns id 2.
        val idioms = listOf(Idiom(1, "一心一意", ""), Idiom(2, "三心二意", ""))
        PrepackagedDbProvider.idiomDao = object : IdiomDao {
            override fun randomIdiom() = idioms[0]
            override fun crossingIdiom(letter: String, excludeId: Int) =
                idioms.firstOrNull { it.id != excludeId && letter in it.word }
        }
        PrepackagedDbProvider.wordDao = object : WordDao {
            // This drops the excluded character and keeps the first count of 天地人山水, which gives 天,
            // 地, 人 for the round below.
            override fun randomWords(exclude: String, count: Int) =
                "天地人山水".map { Word(0, it.toString()) }.filter { it.word != exclude }.take(count)
        }
        val viewModel = CrosswordViewModel(app)
        viewModel.setGridConfig(GridState(2, 2, 4, 5))

        viewModel.loadCrossword()
        awaitNotNull { viewModel.wordsFlow.value }
        // crosswordFlow pairs the random idiom with the idiom that crosses it.
        assertEquals(Pair("一心一意", "三心二意"), viewModel.crosswordFlow.value)
        assertEquals(listOf("天", "地", "人"), viewModel.wordsFlow.value)

        // One hint gives progress count 1 and status 1, and the letter at index 1 becomes CURRENT.
        viewModel.consumeHint()
        assertEquals(1, viewModel.progressFlow.value!!.count)
        assertEquals(1, viewModel.statusFlow.value)
        assertEquals(AnswerState.CURRENT, viewModel.lettersFlow.value!![1].state)

        viewModel.consumeHint()
        assertEquals(0, viewModel.statusFlow.value)
        // After the second hint, wordsFlow is cleared and a load is requested. It stays null after
        // 200 ms, so the finished round publishes no new puzzle.
        viewModel.wordsFlow.value = null
        viewModel.loadCrossword()
        Thread.sleep(200)
        assertNull(viewModel.wordsFlow.value)

        // grantReward moves the status to 2.
        viewModel.grantReward()
        assertEquals(2, viewModel.statusFlow.value)
    }

    @Test
    fun aTappedChipHandsItsCharacterToTheGame() {
        val adapter = BasePromptManager(app)
        val picked = mutableListOf<String>()
        adapter.consumer = object : ResultConsumer<String> {
            override fun accept(res: String) {
                picked += res
            }
        }
        adapter.submitItems(listOf("心", "天"), true)
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        // Position 1 binds the chip "天", and a click hands that text to consumer.accept.
        adapter.onBindViewHolder(holder, 1)
        holder.binding.root.performClick()
        assertEquals("天", holder.binding.root.text.toString())
        assertEquals(listOf("天"), picked)
    }

    private fun awaitNotNull(value: () -> Any?) {
        // The loop only waits, with no failure at the deadline. The next assertion reports a
        // timeout.
        val deadline = System.currentTimeMillis() + 5000
        while (value() == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }
}
