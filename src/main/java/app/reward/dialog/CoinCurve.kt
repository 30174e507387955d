package app.reward.dialog

import coin.CoinConfig

/** Coins to cash under the money config. */
object CoinCurve {
    /**
     * Example: with ratio 1000, 2500 coins give 2.5; a ratio of 0 gives Infinity.
     */
    fun calculate(config: CoinConfig, coins: Int): Double = coins.toDouble() / config.coinToCashRatio
}
