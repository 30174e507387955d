package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingDialogFragment
import com.mob.ui.noviceaward.NoviceAwardCoinDialogBinding
import app.ads.util.StringDecoder
import kotlinx.coroutines.delay

class NoviceAwardCoinDialog : BaseBindingDialogFragment<NoviceAwardCoinDialogBinding>() {

    companion object {
        fun newInstance(reward: Int): NoviceAwardCoinDialog {
            val fragment = NoviceAwardCoinDialog()
            val args = Bundle()
            args.putInt(StringDecoder.decode("", ""), reward)
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun getScreenName() = StringDecoder.decode("", "")

    override fun getDimAmount() = 0.0f

    override fun getHeight() = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_award_coin_dialog_height).toInt()

    override fun getWidth() = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_award_coin_dialog_width).toInt()

    override fun onViewReady() {
        val reward = arguments?.getInt(StringDecoder.decode("", ""), 0)
        binding.coinText.text = reward.toString()
        // Closes itself 2.5 seconds after being resumed.
        lifecycleScope.launchWhenResumed {
            delay(2500)
            dismissAllowingStateLoss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = NoviceAwardCoinDialogBinding.inflate(inflater, container, false)
}
