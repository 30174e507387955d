package EcccE925cc2

class RewardDialogListener(
    private val outer: CoinTaskActivity,
    private val dialog: RewardDialogFragment
):RewardDialogFragment.Listener{
    override fun onConfirm() {
        outer.confirmReward()
        dialog.dismissAllowingStateLoss()

    }

    override fun cancel() {
        PrePayRepository.reset()
        outer.onRewardDeclined()
        dialog.dismissAllowingStateLoss()

    }

}
