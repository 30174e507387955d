package app.reward.dialog

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import coin.CoinConfig as RateConfig
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector
import app.ads.util.StringDecoder
import ui.widget.ColorClickableSpan
import EcccE925cc2.PrePayRepository
import EcccE925cc2.WithdrawItem
import EcccE925cc2.selected

internal class TaskListCollector(private val rewardDialog: RewardDialog) : 
        FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        value.firstOrNull {
            it.selected }?.let { withdrawItem ->
            val targetCash = withdrawItem.cash / RateConfig.rate().toInt()
            rewardDialog.bindingOf.coinCountText.text = buildString { append("$targetCash") }
            val coins = PrePayRepository.coins.value
            val curCashNum = RateConfig.toCash(coins)
            if (curCashNum >= targetCash) {
                rewardDialog.bindingOf.priceText.text = StringDecoder.decode(
                        "",
                        "")
            } else {
                val text = StringDecoder.decode("",
                        "") + 
                        BigDecimal.valueOf(targetCash.toDouble() - curCashNum).setScale(2, 
                                RoundingMode.HALF_UP) + StringDecoder.decode("",
                        "") + targetCash + "\u5143"
                val highlightColor = Color.parseColor(StringDecoder.decode("",
                        ""))
                rewardDialog.bindingOf.priceText.text = SpannableString(text).apply {
                    setSpan(object : ColorClickableSpan(highlightColor) { 
                        override fun onClick(widget: View) {
                            // The span only colours the text; clicks are ignored.
                        }
                    }, 2, indexOf(StringDecoder.decode("",
                            "")), 33)
                }
            }
            rewardDialog.bindingOf.progressBar.max = targetCash
            rewardDialog.bindingOf.progressBar.progress = curCashNum.toInt()
        }
    }
}
