package EcccE925cc2

interface WithdrawErrorListener {
    fun onWithdrawError(errorCode: WithdrawErrorCode, message: String)
}
