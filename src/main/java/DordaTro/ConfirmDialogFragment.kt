package DordaTro

import tracking.AppLogger as EventRecorder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import databinding.ConfirmDialogBinding
import app.geo.LocationHelper as LocationSettings
import app.ads.util.StringDecoder

class ConfirmDialogFragment : BaseBindingDialogFragment<ConfirmDialogBinding>() {

    override fun getScreenName() =
        StringDecoder.decode("", "")

    override fun onViewReady() {
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ConfirmDialogBinding.inflate(inflater, container, false)

    private fun onCancelClick(v: View) {
        EventRecorder.recordEvent(
            StringDecoder.decode("", "")
        )
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(v: View) {
        EventRecorder.recordEvent(
            StringDecoder.decode("", "")
        )
        LocationSettings.openLocationSettings(requireActivity())
        dismissAllowingStateLoss()
    }
}
