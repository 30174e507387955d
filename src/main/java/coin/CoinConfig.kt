package coin

/**
 * The one money config: coins to cash and cents to cash. The wallet shows a coin count over
 * [COINS_PER_UNIT] as cash (`WalletWithdrawAdapter`) and a withdraw item's cents over
 * [CENTS_PER_UNIT] (`CoinSelectAdapter`).
 */
object CoinConfig {
    /**
     * For example, 25000 coins show as 2.5.
     */
    const val COINS_PER_UNIT = 10000
    const val CENTS_PER_UNIT = 100

    /** Coins to one cent of cash. */
    const val COINS_PER_CENT = COINS_PER_UNIT / CENTS_PER_UNIT

    /**
     * The same value as COINS_PER_UNIT; this and the accessors below all read the same constants.
     */
    val coinToCashRatio: Int get() = COINS_PER_UNIT

    fun getInstance(): CoinConfig = this

    fun current(): CoinConfig = this

    fun exchangeRate(): ExchangeRate = ExchangeRate(COINS_PER_UNIT)

    /** Cents to one unit of cash. */
    fun rate(): Double = CENTS_PER_UNIT.toDouble()

    /**
     * Float division: 25000 coins give 2.5. Whole counts stay exact only up to 2^24 coins.
     */
    fun toCash(coins: Int): Float = coins.toFloat() / COINS_PER_UNIT

    fun coinsToCash(coins: Int): Float = toCash(coins)

    /** Coins to one unit of cash. */
    class ExchangeRate(private val coins: Int) {
        fun coinsPerUnit(): Int = coins
    }
}
