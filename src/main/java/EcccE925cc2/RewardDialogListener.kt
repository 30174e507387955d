package EcccE925cc2

import withdraw.WithdrawActivity as CoinTaskActivity
import EcccE925cc2.PromptDialogFragment2 as RewardDialogFragment

class RewardDialogListener(
    private val outer: CoinTaskActivity,
    private val dialog: RewardDialogFragment
):RewardDialogFragment.Listener{
    override fun onConfirm() {
        outer.openAdFreeDialog()
        dialog.dismissAllowingStateLoss()

    }

    override fun cancel() {
        PrePayRepository.reset()
        outer.loadAd()
        dialog.dismissAllowingStateLoss()

    }

}
