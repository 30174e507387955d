package EcccE925cc2

import withdraw.WithdrawActivity as CoinTaskActivity
import com.b.w.mobile.ui.core.CoinDialogFactory
import app.ads.banner.DialogShowHelper

class ShowCoinsCoroutine(
    private val coinNum: Int,
    private val outer: CoinTaskActivity
) {
    fun run()
    {
        val coinsTaskDialog=CoinDialogFactory.createCoinTask(coinNum)
        val manager = outer.supportFragmentManager

        DialogShowHelper.show("",
            "",manager,"",
            "",coinsTaskDialog,manager)
    }
}
