package EcccE925cc2

interface WithdrawItemCallback {
    fun onWithdrawItemResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem)
}
