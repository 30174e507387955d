package EcccE925cc2

/**
 * The outcome of a withdraw: of one item's pre-pay (with the item) or of the pre-pay-all
 * settling them (with the text to show). A caller overrides the form its request answers in.
 */
interface WithdrawCallback {
    /**
     * Both forms default to doing nothing, so an outcome in a form the caller didn't override is
     * dropped.
     */
    fun onResult(withdrawErrorCode: WithdrawErrorCode, msg: String) {}

    fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {}
}
