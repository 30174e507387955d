package EcccE925cc2

import coin.CoinConfig
import org.json.JSONObject

// The names the screens read a withdraw item's columns by.
val WithdrawItem.level: Int get() = rank
/**
 * level and sortOrder both read rank.
 */
val WithdrawItem.sortOrder: Int get() = rank
/**
 * withdrawable, huge and cashOnly all read unlocked, so they are always equal.
 */
val WithdrawItem.withdrawable: Boolean get() = unlocked
val WithdrawItem.huge: Boolean get() = unlocked
val WithdrawItem.cashOnly: Boolean get() = unlocked
/**
 * This is cash, not coins. coinAmount multiplies it by COINS_PER_CENT.
 */
val WithdrawItem.amount: Int get() = cash

/** The item's cash in coins. */
val WithdrawItem.coinAmount: Int get() = cash * CoinConfig.COINS_PER_CENT

/** The amount last picked on a withdraw screen ([WithdrawViewModel.selectItem]). */
val WithdrawItem.selected: Boolean get() = id == WithdrawViewModel.pickedId

/** A novice item is withdrawn once: after it the wallet's tasks are read again. */
val WithdrawItem.needRefresh: Boolean get() = novice || fakeNovice

/** A coin count over the coins-to-cash rate: the cash it makes. */
operator fun Int.div(rate: CoinConfig.ExchangeRate): Float = toFloat() / rate.coinsPerUnit()

/** WithdrawItem as JSON (the form `WithdrawDialog` passes an item to itself in). */
fun fromWalletItem(walletItemData: WithdrawItem): JSONObject = walletItemData.toJson()

/** The item's ads are all watched: this hour's ad views reach the count it needs. */
val WithdrawItem.adShown: Boolean get() = AdViewCounter.getAdViewCount() >= needViewCount
