package DordaTro

import tracking.AppLogger as EventRecorder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingDialogFragment
import databinding.OptionDialogBinding
import app.geo.LocationHelper as LocationSettings
import app.ads.util.StringDecoder

class OptionDialogFragment : BaseBindingDialogFragment<OptionDialogBinding>() {

    override fun getScreenName() =
        StringDecoder.decode("", "")

    override fun onViewReady() {
        binding.negativeButton.setOnClickListener { onNegativeClick(it) }
        binding.positiveButton.setOnClickListener { onPositiveClick(it) }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OptionDialogBinding.inflate(inflater, container, false)

    private fun onNegativeClick(v: View) {
        EventRecorder.recordEvent(
            getScreenName() + StringDecoder.decode("", "")
        )
        dismissAllowingStateLoss()
    }

    private fun onPositiveClick(v: View) {
        EventRecorder.recordEvent(
            getScreenName() + StringDecoder.decode("", "")
        )
        LocationSettings.openLocationSettings(requireActivity())
        dismissAllowingStateLoss()
    }
}
