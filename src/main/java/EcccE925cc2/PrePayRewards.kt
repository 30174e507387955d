package EcccE925cc2

/**
 * Members of [PrePayRepository] the reward dialogs call (kept apart from the wallet's own file).
 */

/** Takes [payment] pre-pays off the pending ones: the novice reward settles them itself. */
fun PrePayRepository.disconnect(payment: Int) {
    // Clamped at zero: taking 3 off 1 pending leaves 0, not -2.
    pendingCount.value = (pendingCount.value - payment).coerceAtLeast(0)
}
