package EcccE925cc2

interface WalletItemCallback {
    fun onWalletItemResult(withdrawErrorCode: WithdrawErrorCode, walletItemData: WalletItem)
}
