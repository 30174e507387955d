package app.cards

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ads.util.StringDecoder
import app.pelralia.PelraLiaActivity as AboutActivity
import app.base.BaseBindingFragment
import app.feedback.FeedbackHelper
import app.files.AdEventTracker
import app.settings.SettingsViewModel
import app.ui.binding.SettingsBinding

/**
 * 设置页 Fragment
 */
class SettingsFragment : BaseBindingFragment<SettingsBinding>(), View.OnClickListener {

    /** 设置 ViewModel */
    val viewModel: SettingsViewModel by viewModels()

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsBinding {
        return SettingsBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.aboutButton.setOnClickListener(this)
        binding.versionButton.setOnClickListener(this)
        binding.feedbackButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.aboutButton -> {
                startActivity(Intent(requireContext(), AboutActivity::class.java))
            }
            binding.versionButton -> {

                val versionName = requireContext().packageManager.getPackageInfo(
                    requireContext().packageName,
                    0
                ).versionName.toString()
                AdEventTracker.ToastHelper.showToast(
                    StringDecoder.decode("", "") + versionName
                )
            }

            binding.feedbackButton -> {
                FeedbackHelper.sendFeedback(requireContext())
            }
        }
    }
}
