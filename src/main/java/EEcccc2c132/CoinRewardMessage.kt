package EEcccc2c132

/** Posted when a coin reward dialog closes: the coins it showed. */
data class CoinRewardMessage(val coinNum: Int)
