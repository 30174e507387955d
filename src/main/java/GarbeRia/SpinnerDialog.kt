package GarbeRia

import SettingsLayout.SpinnerDialogBinding
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

class SpinnerDialog : BaseBindingDialogFragment<SpinnerDialogBinding>() {

    override fun onViewReady() {
        val spinnerImage = binding.spinnerImage
        startRotation(spinnerImage)
    }

    fun startRotation(image: ImageView)  {
        val rotation = ObjectAnimator.ofFloat(image, StringDecoder.decode("", ""), 0f, 360f)
        rotation.duration = 800
        rotation.interpolator = LinearInterpolator()
        rotation.repeatCount = ObjectAnimator.INFINITE
        rotation.start()
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SpinnerDialogBinding {
        val context = requireContext()
        val layoutInflater = context.getSystemService(StringDecoder.decode("", "")) as LayoutInflater
        return SpinnerDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    // Drops any previous instance before showing; failures are ignored.
    override fun show(manager: FragmentManager, tag: String?) = try {
        manager.beginTransaction().remove(this).commit()
        super.show(manager, tag)
    } catch (e: Exception) {
    }
}
