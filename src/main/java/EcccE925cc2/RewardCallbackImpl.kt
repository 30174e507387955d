package EcccE925cc2

class RewardCallbackImpl(
    private val fragment: CoinFragment,
    private val dialog: RewardDialogFragment,
) : RewardDialogFragment.RewardCallback {

    override fun onConfirm() {
        fragment.rewardUser()
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        PrePayRepository.recordCancel()
        fragment.loadAd()
        dialog.dismissAllowingStateLoss()
    }
}
