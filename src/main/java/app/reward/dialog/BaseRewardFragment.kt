package app.reward.dialog

import androidx.viewbinding.ViewBinding
import app.base.BaseBindingDialogFragment

abstract class BaseRewardFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    var listener: RewardListener? = null

    var rewardListener: RewardListener?
        get() = listener
        set(value) { listener = value }

    /** Called when the dialog should warm up the ads it shows next. */
    open fun preloadAd() {
    }

    fun setOnRewardListener(listener: RewardListener?) {
        this.listener = listener
    }

}
