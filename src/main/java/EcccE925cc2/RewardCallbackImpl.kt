package EcccE925cc2

import withdraw.WithdrawFragment as CoinFragment
import EcccE925cc2.PromptDialogFragment2 as RewardDialogFragment

class RewardCallbackImpl(
    private val fragment: CoinFragment,
    private val dialog: RewardDialogFragment,
) : RewardDialogFragment.Listener {

    override fun onConfirm() {
        fragment.openAdFreeDialog()
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        PrePayRepository.reset()
        fragment.loadAd()
        dialog.dismissAllowingStateLoss()
    }
}
