package game

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.crossword.data.PrepackagedDbProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.AnswerItem
import model.AnswerState

/**
 * The crossword round: each puzzle is two idioms of the prepackaged database that share one
 * character, the one the player has to pick among [GridState.options] chips.
 */
class CrosswordViewModel(application: Application) : BaseViewModel(application) {

    /** Puzzles solved so far. */
    data class Progress(val count: Int)

    private var config = GridState(0, 0, 0, 0)

    /** Id of the first idiom of the puzzle on screen. */
    var hintId = 0
        private set

    val progressFlow = MutableStateFlow<Progress?>(null)

    /** Puzzles left in this round; 0 ends it. */
    val statusFlow = MutableStateFlow(0)

    /** Rewarded answers left. */
    val hintCountFlow = MutableStateFlow(0)

    val crosswordFlow = MutableStateFlow<Pair<String?, String?>?>(null)
    val wordsFlow = MutableStateFlow<MutableList<String>?>(null)
    val lettersFlow = MutableStateFlow<List<AnswerItem>?>(null)

    /**
     * Starts a round: puzzle and hint counters come from state, progress goes to zero and the
     * strip shows puzzle 1.
     */
    fun setGridConfig(state: GridState) {
        config = state
        statusFlow.value = state.chances
        hintCountFlow.value = state.hints
        progressFlow.value = Progress(0)
        lettersFlow.value = track(1)
    }

    /** A right answer: the puzzle counts as solved and uses one rewarded answer. */
    fun consumeHint() {
        // Both counters stop at zero rather than going negative, and the strip moves on to the
        // next puzzle.
        val solved = (progressFlow.value?.count ?: 0) + 1
        progressFlow.value = Progress(solved)
        statusFlow.value = (statusFlow.value - 1).coerceAtLeast(0)
        hintCountFlow.value = (hintCountFlow.value - 1).coerceAtLeast(0)
        lettersFlow.value = track(solved + 1)
    }

    /** The reward of a watched ad: a new round. */
    fun grantReward() {
        // Only the counters are refilled; progress and the strip carry on.
        statusFlow.value = config.chances
        hintCountFlow.value = config.hints
    }

    fun loadCrossword() {
        // No puzzles left: nothing loads until grantReward or setGridConfig refills the count.
        if (statusFlow.value == 0) return
        viewModelScope.launch(Dispatchers.IO) {
            // With no idiom in the database, the puzzle on screen stays as it is.
            val first = PrepackagedDbProvider.idiomDao.randomIdiom() ?: return@launch
            // The first character of the first idiom that another idiom also holds
            for (letter in first.word.map { it.toString() }.distinct()) {
                val second = PrepackagedDbProvider.idiomDao.crossingIdiom(letter, first.id) ?: continue
                // Asks for one word fewer than the chip count. The flows change only when a
                // crossing idiom is found; if no character has one, nothing changes.
                val words = PrepackagedDbProvider.wordDao
                    .randomWords(letter, config.options - 1)
                    .map { it.word }
                // Set from the IO dispatcher; StateFlow values may be set from any thread.
                hintId = first.id
                crosswordFlow.value = Pair(first.word, second.word)
                wordsFlow.value = words.toMutableList()
                return@launch
            }
        }
    }

    // The strip of trackSize puzzle numbers that ends on a multiple of trackSize and holds current
    private fun track(current: Int): List<AnswerItem> {
        val size = config.trackSize
        // A size of zero or less gives an empty strip, which also keeps the division below from
        // dividing by zero.
        if (size <= 0) return emptyList()
        // With size 5 and current 7: (7 - 1) / 5 * 5 + 1 = 6. The strip is 6..10 with 10 flagged,
        // 6 answered, 7 current and 8 to 10 unanswered.
        val start = (current - 1) / size * size + 1
        return (start until start + size).map {
            AnswerItem(
                it,
                it % size == 0,
                when {
                    it < current -> AnswerState.ANSWERED
                    it == current -> AnswerState.CURRENT
                    else -> AnswerState.UNANSWERED
                }
            )
        }
    }
}
