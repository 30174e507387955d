package app.reward.dialog

import androidx.viewbinding.ViewBinding
import app.base.BaseBindingDialogFragment

abstract class BaseRewardFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    var listener: RewardListener? = null

    fun setOnRewardListener(listener: RewardListener?) {
        this.listener = listener
    }

}
