package app.reward.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.files.setGone
import app.files.setVisible
import app.settings.SettingsLayout.ConfirmDialogBinding
import kotlin.jvm.JvmStatic

class ConfirmDialog : BaseBindingDialogFragment<ConfirmDialogBinding>() {

    companion object {
        val TAG: String = StringDecoder.decodeString("", "")

        @JvmStatic
        fun newInstance(title: String = "", message: String = "", confirm: () -> Unit = {}): ConfirmDialog {
            return ConfirmDialog().apply {
                this.title = title
                this.message = message
                this.confirmAction = confirm
            }
        }
    }

    override fun getScreenName(): String {
        return TAG
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    var title: String = ""
    var message: String = ""
    var confirmText: String = StringDecoder.decodeString("","")
    var cancelText: String = StringDecoder.decodeString("","")
    var cancelAction = {}
    var confirmAction = {}

    override fun onViewReady() {
        cancelableOutside = false
        isCancelable = false

        binding.messageView.text = message
        binding.titleView.text = title
        if (title.isBlank()) binding.titleView.setGone() else binding.titleView.setVisible()

        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            cancelAction()
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            confirmAction()
            dismiss()
        }
    }

    fun displayIn(fm: FragmentManager) {
        show(fm, TAG)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ConfirmDialogBinding {
        return ConfirmDialogBinding.inflate(inflater, container, false)
    }
}
