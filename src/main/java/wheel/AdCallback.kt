package wheel

/**
 * One treasure box of the prize wheel: [needTimes] spins fill it; [status] 0 filling,
 * 1 full (claimable), 2 claimed.
 */
data class AdCallback(
    val status: Int,
    val needTimes: Int
)
