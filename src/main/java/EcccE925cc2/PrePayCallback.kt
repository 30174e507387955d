package EcccE925cc2

/** The outcome of one item's pre-pay. */
fun interface PrePayCallback {
    /**
     * withdrawItemData is nullable, so check it whatever the code says.
     */
    fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem?)
}
