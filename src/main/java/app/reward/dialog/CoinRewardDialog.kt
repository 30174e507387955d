package app.reward.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.files.AppUtils
import ui.settings.DialogCoinRewardBinding

class CoinRewardDialog : BaseBindingDialogFragment<DialogCoinRewardBinding>() {
    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun onViewReady() {
        binding.closeButton.setOnClickListener { dismissFromClick(it) }
        binding.acceptButton.setOnClickListener { acceptAndDismiss(it) }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCoinRewardBinding {
        return DialogCoinRewardBinding.inflate(inflater, container, false)
    }

    private fun dismissFromClick(view: View) {
        dismiss()
    }

    private fun acceptAndDismiss(view: View) {
        AppUtils.openAppSettings(requireContext())
        dismiss()
    }

}
