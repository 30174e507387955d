package EcccE925cc2

/** Told which wallet entry the user wants to withdraw. */
interface ItemModel {
    fun onWithdrawClick(item: WalletItem?)
}
