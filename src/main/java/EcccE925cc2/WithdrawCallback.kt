package EcccE925cc2

/** The outcome of a withdraw (pre-pay all) and the text to show. */
interface WithdrawCallback {
    fun onResult(withdrawErrorCode: WithdrawErrorCode, msg: String)
}
