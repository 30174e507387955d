package com.b.w.mobile.ui.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.reward.dialog.BaseRewardFragment

// Stand-in, on branch h-games only, for issue 7's `TaskFactory.createRewardDialog(taskPosition)`
// (the reward dialog a right answer opens), so that the games compile and their tests run here.
// bridge/ is not in the committed pom: drop this file once issue 7's TaskFactory is in.
object TaskFactory {
    fun createRewardDialog(taskPosition: String): BaseRewardFragment<*> = BridgeRewardDialog()

    class BridgeRewardDialog : BaseRewardFragment<ViewBinding>() {
        override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
            val view = FrameLayout(inflater.context)
            return object : ViewBinding {
                override fun getRoot(): View = view
            }
        }

        override fun onViewReady() {}
    }
}
