package app.reward.dialog

import com.b.w.mobile.ui.core.TaskFactory
import app.ads.banner.DialogShowHelper

internal suspend fun RewardDialog.closeWithCoins(coinNum: Int) {
    val task = TaskFactory.createCoinTask(coinNum)
    task.setOnRewardListener(this.rewardListener)
    task.setOnDismissListener(this.adHelperOf)
    this.dismissListener = null
    activity?.supportFragmentManager?.run { DialogShowHelper.show(
                "",
                "", this,
                "",
                "", task,
                this) }
    notifyHostCancel()
    notifyHostClose()
    dismissAllowingStateLoss()
}
