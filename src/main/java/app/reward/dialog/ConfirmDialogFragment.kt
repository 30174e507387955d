package app.reward.dialog

import SettingsLayout.ConfirmBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment

class ConfirmDialogFragment : BaseBindingDialogFragment<ConfirmBinding>() {

    var onConfirm: () -> Unit = {}

    override fun getScreenName(): String = StringDecoder.decode("",
            "")

    companion object {
        fun newInstance(hint: String? = null): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("",
                        ""), hint)
                }
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onConfirm()
    }

    override fun onViewReady() {
        arguments?.getString(StringDecoder.decode("",
            ""))?.let { hint ->
            binding.messageText.text = hint
        }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    // 实现 createBinding 方法
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmBinding {
        return ConfirmBinding.inflate(inflater, container, false)
    }
}
