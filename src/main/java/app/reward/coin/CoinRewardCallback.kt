package app.reward.coin

import EEcccc2c132.AdProvider

/** A screen that hears the server's answer to its task report: the credit, or the error. */
interface CoinRewardCallback : AdProvider {
    fun onAdRequestFailed(code: Int, message: String)

    fun onRewardEarned(rewardCoinNumber: Long)

    /**
     * The server's answers come in through AdProvider and are passed on under these names.
     */
    override fun onResult(code: Int, msg: String) = onAdRequestFailed(code, msg)

    override fun onReward(amount: Long) = onRewardEarned(amount)
}
