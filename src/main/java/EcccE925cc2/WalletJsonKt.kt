package EcccE925cc2

import org.json.JSONException
import org.json.JSONObject
import app.ads.util.StringDecoder
import coin.CoinConfig

fun fromWalletItem(walletItemData: WalletItem): WithdrawItem {
    val cash: Int = walletItemData.amount.div(CoinConfig.COINS_PER_CENT)
    val cashVisible: Int = walletItemData.amount.div(CoinConfig.COINS_PER_CENT)
    // Defaults to 5 when the item carries no count.
    val needViewCount: Int = walletItemData.config?.needViewCount ?: 5

    return WithdrawItem(
        id = 0,
        cash = cash,
        cashVisible = cashVisible,
        flag = walletItemData.config?.flag,
        rank = 1,
        needViewCount = needViewCount,
        novice = false,
        unlocked = false,
        mirage = false,
        fakeNovice = false
    )
}

fun WithdrawItem.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringDecoder.decode("", ""), id)
        put(StringDecoder.decode("", ""), cash)
        put(StringDecoder.decode("", ""), cashVisible)
        put(StringDecoder.decode("", ""), flag)
        put(StringDecoder.decode("", ""), level)
        put(StringDecoder.decode("", ""), needViewCount)
        put(StringDecoder.decode("", ""), novice)
        put(StringDecoder.decode("", ""), withdrawable)
        put(StringDecoder.decode("", ""), mirage)
        put(StringDecoder.decode("", ""), fakeNovice)
    }
}

fun fromJson(json: String?): WithdrawItem? {
    return try {
        JSONObject(json.orEmpty()).run {
            WithdrawItem(
                optInt(StringDecoder.decode("", "")),
                optInt(StringDecoder.decode("", "")),
                optInt(StringDecoder.decode("", "")),
                optString(StringDecoder.decode("", "")),
                optInt(StringDecoder.decode("", "")),
                optInt(StringDecoder.decode("", "")),
                optBoolean(StringDecoder.decode("", "")),
                optBoolean(StringDecoder.decode("", "")),
                optBoolean(StringDecoder.decode("", "")),
                optBoolean(StringDecoder.decode("", ""))
            )
        }
    } catch (e: JSONException) {
        null
    }
}
