package app.reward.dialog

import com.b.w.mobile.ui.core.TaskFactory
import app.ads.banner.DialogShowHelper

internal suspend fun RewardDialog.closeWithCoins(coinNum: Int) {
    val coinDialog = TaskFactory.createCoinTask(coinNum)
    coinDialog.setOnRewardListener(this.rewardListener)
    coinDialog.setOnDismissListener(this.adHelperOf)
    this.dismissListener = null
    activity?.supportFragmentManager?.run { DialogShowHelper.show(
                "",
                "", this,
                "",
                "", coinDialog,
                this) }
    notifyHostCancel()
    notifyHostClose()
    dismissAllowingStateLoss()
}
