package game

/**
 * The crossword round: [chances] puzzles per round, [hints] rewarded answers, [options] answer
 * chips per puzzle and [trackSize] puzzles shown in the progress strip.
 */
data class GridState(
    val chances: Int,
    val hints: Int,
    val options: Int,
    val trackSize: Int
)
