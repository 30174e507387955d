package app.ui.flip

/** Told when the card at [index] has flipped open. */
interface FlopListener {
    /**
     * Only the index is passed, so card state must be looked up by it.
     */
    fun onFlopFinished(index: Int)
}
