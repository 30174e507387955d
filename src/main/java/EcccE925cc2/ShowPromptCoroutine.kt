package EcccE925cc2

import withdraw.WithdrawFragment as CoinFragment
import app.cancel.LoginHelper
import kotlinx.coroutines.CoroutineScope
import app.reward.dialog.EarningDialog
import app.checkin.RewardDialog as PermissionDialog
import app.ads.util.StringDecoder

class ShowPromptCoroutine(
    private val fragment: CoinFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (LoginHelper.getLevel() >= 7) {
            if (LoginHelper.isLoggedIn()) {
                val earning = EarningDialog()
                val fm = fragment.requireActivity().supportFragmentManager
                earning.show(
                    fm,
                    StringDecoder.decode("", "")
                )
            } else {
                val prompt = PromptDialogFragment()
                prompt.setCallback(PromptDialogCallback(prompt))
                val fm = fragment.requireActivity().supportFragmentManager
                prompt.show(
                    fm,
                    StringDecoder.decode("", "")
                )
            }
        } else {
            val permissionDialog = PermissionDialog()
            val fm = fragment.requireActivity().supportFragmentManager
            permissionDialog.dismissListener = PostPermissionCallback(fragment)
            permissionDialog.show(
                fm,
                StringDecoder.decode("", "")
            )
        }
    }
}
