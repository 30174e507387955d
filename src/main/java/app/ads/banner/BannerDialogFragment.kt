package app.ads.banner

import databinding.BannerDialogBinding
import window.setOrientationLocked
import window.statusBarHeight
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.R

class BannerDialogFragment : BaseBindingDialogFragment<BannerDialogBinding>() {

  override fun getScreenName(): String = StringDecoder.decode(
      "",
      ""
    )

  override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

  override fun getDimAmount(): Float = 0f

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BannerDialogBinding {
    return BannerDialogBinding.inflate(inflater, container, false)
  }

  override fun onResume() {
    super.onResume()
    requireActivity().setOrientationLocked(true)
  }

  override fun onViewReady() {
    // Push the animation below the status bar.
    (binding.animationView.layoutParams as FrameLayout.LayoutParams).setMargins(
      0,
      (requireContext().statusBarHeight + resources.getDimension(R.dimen.animation_top_margin)).toInt(),
      0, 0
    )
    binding.animationView.setAnimation(
      StringDecoder.decode("", "")
    )
    binding.animationView.imageAssetsFolder =
      StringDecoder.decode("", "")
    binding.animationView.repeatCount = 0
    binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {

      }

      override fun onAnimationEnd(animation: Animator) {
        dismissAllowingStateLoss()
      }

      override fun onAnimationCancel(animation: Animator) {

      }

      override fun onAnimationRepeat(animation: Animator) {

      }
    })
    binding.animationView.playAnimation()
  }
}
