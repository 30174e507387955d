package EcccE925cc2

import app.base.BaseBindingDialogFragment
import databinding.SettingsLayoutBinding
import dialogs.CoinsDialog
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
                val supportDialog = PromptDialogFragment2()
                supportDialog.setListener(PromptDialogListener(supportDialog))
                supportDialog.show(outer.supportFragmentManager,StringDecoder.decode("",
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
