package EcccE925cc2

/**
 * Told which wallet item the user claims: the withdraw list's click, and the watch-videos
 * holders (`app.base.ModelHolder`) once the item's videos are done.
 */
interface ItemModel {
    fun onWithdrawClick(item: WalletItem?)

    /** [onWithdrawClick] under the names the reward holders call it by. */
    fun onReward(item: WalletItem?) = onWithdrawClick(item)

    /**
     * Both defaults forward to onWithdrawClick, so implementing that one covers all three names.
     */
    fun onRewardClaimed(item: WalletItem?) = onWithdrawClick(item)
}
