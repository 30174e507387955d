package EcccE925cc2

/** Told which withdraw amount the user picked. */
interface WalletV2ClickListener {
    /**
     * item is non-null, so a picked amount is always passed.
     */
    fun onItemClick(item: WithdrawItem)
}
