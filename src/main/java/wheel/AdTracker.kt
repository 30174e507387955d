package wheel

/** Told when a full treasure box's button is tapped; the box goes by its [needTimes]. */
fun interface AdTracker {
    /**
     * Boxes with equal needTimes can't be told apart here.
     */
    fun onTreasureBoxClick(needTimes: Int)
}
