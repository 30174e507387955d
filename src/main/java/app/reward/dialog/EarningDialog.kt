package app.reward.dialog

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import app.files.AdEventTracker
import app.cancel.LoginHelper
import tracking.AppLogger
import eventbus.EventBinder
import eventbus.EventBinder as EventBusCore
import eventbus.EventBinder as EventPoster
import withdraw.WithdrawSuccessEvent
import EcccE925cc2.PrePayRepository
import EcccE925cc2.PriceTier
import EcccE925cc2.PriceTierParser
import EcccE925cc2.WithdrawCallback
import EcccE925cc2.tiers
import EcccE925cc2.count
import EcccE925cc2.WithdrawErrorCode
import prefs.LocalPrefs
import AdTracker2.Logger as AdLogger
import coin.CoinConfig
import app.ads.util.StringDecoder as StringBuilders
import app.files.ToastHelper as ToastUtils
import databinding.DialogEarningBinding
import app.ads.util.StringDecoder
import java.math.BigDecimal

class EarningDialog : BaseBindingDialogFragment<DialogEarningBinding>() {
    var amount: BigDecimal? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogEarningBinding.inflate(inflater, container, false)
    override fun getScreenName() = StringDecoder.decode("", "")

    override fun onViewReady() {

        val s = LocalPrefs.getInstance()
            .getString(StringDecoder.decode("", ""), "")
        PriceTierParser.parseTier(s)?.tiers?.let { tiers ->
            val payCount = LoginHelper.currentCount()
            tiers.forEachIndexed { index, priceTier ->
                val nextTier = if (index < tiers.size - 1) tiers[index + 1] else null
                if (payCount >= priceTier.count && (nextTier == null || payCount < nextTier.count)) {
                    showTier(priceTier)
                }
            }
        }

        binding.withdrawButton.setOnClickListener {
            onWithdrawClick(it)
        }
        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }
        binding.detailsText.text = Html.fromHtml(
            StringDecoder.decode("", "")
        )
        binding.detailsText.setOnClickListener {
            onDetailsClick(it)
        }
    }

    private fun showTier(priceTier: PriceTier) {
        val coins = PrePayRepository.coins.value
        val cash = CoinCurve.calculate(CoinConfig, coins)
        amount = BigDecimal(cash * priceTier.rate.toDouble() / 100).setScale(2, BigDecimal.ROUND_DOWN)
        binding.amountText.setText(amount.toString())
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        StringBuilders.appendDecoded(builder, priceTier.level, "", "")
        binding.rateText.text = builder.append(priceTier.rate).append('%').toString()
    }

    private fun onWithdrawClick(view: View) {
        if (amount?.toFloat()?.toDouble()?.compareTo(0.1) == -1) {
            AdLogger.showMessage("", "", AdEventTracker)
        } else {
            PrePayRepository.withdraw(object: WithdrawCallback{
                override fun onResult(withdrawErrorCode: WithdrawErrorCode, msg: String) {
                    when (withdrawErrorCode) {
                        WithdrawErrorCode.SUCCESS -> {
                            AppLogger.recordEvent(StringDecoder.decode("", ""))
                            ToastUtils.show(msg)
                            LoginHelper.refresh()
                            val event = WithdrawSuccessEvent()
                            val core = EventBinder.get(EventBusCore::class.java)
                            val name = WithdrawSuccessEvent::class.java.name
                            EventPoster.post("", "",
                                name, core, name, event, 0L)
                            dismissAllowingStateLoss()
                        }
                        else -> {
                            AppLogger.recordEvent(StringDecoder.decode("", ""))
                            ToastUtils.show(msg)
                            dismissAllowingStateLoss()
                        }
                    }
                }

            })
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onDetailsClick(view: View) {
        dismissAllowingStateLoss()
        AdInfo().show(
            requireActivity().supportFragmentManager, StringDecoder.decode("", "")
        )

    }
}
