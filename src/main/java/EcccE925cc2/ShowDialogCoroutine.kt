package EcccE925cc2

import withdraw.WithdrawActivity as CoinTaskActivity
import app.base.BaseBindingDialogFragment
import databinding.DialogEarningBinding as SettingsLayoutBinding
import app.checkin.RewardDialog as CoinsDialog
import EcccE925cc2.PromptDialogFragment as PromptDialogFragment2
import app.reward.dialog.EarningDialog
import app.cancel.LoginHelper
import app.ads.util.StringDecoder

class ShowDialogCoroutine(private val outer: CoinTaskActivity) {
    fun run()
    {
        if (LoginHelper.getLevel() >= 7) {
            if (LoginHelper.isLoggedIn()) {
                val earningDialog:BaseBindingDialogFragment<SettingsLayoutBinding> =EarningDialog()
                earningDialog.show(outer.supportFragmentManager,StringDecoder.decode("",
                    ""))
            } else {
                val promptDialog = PromptDialogFragment2()
                promptDialog.setListener(PromptDialogListener(promptDialog))
                promptDialog.show(outer.supportFragmentManager,StringDecoder.decode("",
                    ""))
            }
        } else {
            val coinsDialog = CoinsDialog().apply {
                dismissListener = ActivityCallback(outer)
            }
            coinsDialog.show(outer.supportFragmentManager,StringDecoder.decode("",
                ""))
        }
    }
}
