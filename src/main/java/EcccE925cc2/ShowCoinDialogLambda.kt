package EcccE925cc2

import withdraw.WithdrawActivity as CoinActivity
import com.b.w.mobile.ui.core.CoreDialogs
import app.ads.util.StringDecoder

fun CoinActivity.showCoinDialogLambda(coinNum: Int) {
    val dialog = CoreDialogs.coinDialog(coinNum)
    dialog.show(
        supportFragmentManager,
        StringDecoder.decode(
            "",
            ""
        )
    )
}
