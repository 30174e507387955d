package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import databinding.NoviceAwardDialogBinding
import app.ads.util.StringDecoder
import kotlinx.coroutines.delay

class NoviceAwardDialog : BaseBindingDialogFragment<NoviceAwardDialogBinding>() {

    companion object {
        fun newInstance(remainingTimes: Int, reward: Int): NoviceAwardDialog {
            val fragment = NoviceAwardDialog()
            val args = Bundle()
            args.putInt(StringDecoder.decode("", ""), remainingTimes)
            args.putInt(StringDecoder.decode("", ""), reward)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getScreenName() = StringDecoder.decode("", "")

    override fun getDimAmount() = 0.0f

    override fun getHeight() = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_award_dialog_height).toInt()

    override fun getWidth() = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_award_dialog_width).toInt()

    override fun onViewReady() {
        val remainingTimes = arguments?.getInt(StringDecoder.decode("", ""), 0)
        val reward = arguments?.getInt(StringDecoder.decode("", ""), 0)
        binding.messageText.text = if (remainingTimes == 0) {
            getString(R.string.novice_award_reward_message, reward)
        } else {
            getString(R.string.novice_award_times_message, remainingTimes, reward)
        }
        // Closes itself 2.5 seconds after being resumed.
        lifecycleScope.launchWhenResumed {
            delay(2500)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = NoviceAwardDialogBinding.inflate(inflater, container, false)
}
