package EcccE925cc2

import withdraw.WithdrawFragment as CoinFragment
import com.b.w.mobile.ui.core.TaskFactory
import app.ads.banner.DialogShowHelper
import kotlinx.coroutines.CoroutineScope

class CoinDialogCoroutine(
    private val coinNum: Int,
    private val fragment: CoinFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val task = TaskFactory.createCoinTask(coinNum)
        val fm = fragment.requireActivity().supportFragmentManager
        DialogShowHelper.show(
            "",
            "",
            fm,
            "",
            "",
            task,
            fm,
        )
    }
}
