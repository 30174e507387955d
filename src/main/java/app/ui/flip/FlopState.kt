package app.ui.flip

/** Where a card is: at rest, pulsing as the standby card, asked to flip, or flipping. */
enum class FlopState {
    /**
     * Declaration order sets ordinal(); reordering changes ordinal and compareTo results.
     */
    STILLNESS,
    STANDBY,
    FLOP,
    RUNNING
}
