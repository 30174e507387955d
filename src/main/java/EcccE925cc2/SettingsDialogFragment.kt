package EcccE925cc2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import databinding.SettingsDialogBinding
import app.ads.util.StringDecoder

class SettingsDialogFragment : BaseBindingDialogFragment<SettingsDialogBinding>() {
    fun onCancelClicked(view: View?) {
        dismissAllowingStateLoss()
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun onViewReady() {
        binding.cancelButton.setOnClickListener { view: View? -> this.onCancelClicked(view) }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SettingsDialogBinding {
        return SettingsDialogBinding.inflate(inflater, container, false)
    }
}
