package rating.ui

import databinding.RatingDialogBinding

import EcccE925cc2.PrePayRepository

import app.ads.util.StringDecoder

import app.base.BaseBindingDialogFragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class RatingDialog : BaseBindingDialogFragment<RatingDialogBinding>() {
    override fun onViewReady() {
        val bounceAnimator =
            ValueAnimator.ofFloat(-10f, 10f).apply {
                addUpdateListener { valueAnimator: ValueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    binding.bounceView.translationY = value
                }
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                interpolator = AccelerateInterpolator()
                duration = 700
            }
        val buttonPulseAnimator =
            ValueAnimator.ofFloat(1f, 0.9f).apply {
                addUpdateListener { valueAnimator: ValueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    binding.btnOk.scaleX = value
                    binding.btnOk.scaleY = value
                }
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
            }
        val popInAnimator = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { valueAnimator: ValueAnimator ->
                val value = valueAnimator.animatedValue as Float
                binding.popupContent.scaleX = value
                binding.popupContent.scaleY = value
                binding.popupContent.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300
            // Start the looping animations once the pop-in animation has finished
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    buttonPulseAnimator.start()
                    bounceAnimator.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
        // The animations end with the view; the pop-in goes first, as its end starts the loops
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                listOf(popInAnimator, buttonPulseAnimator, bounceAnimator).forEach { it.cancel() }
            }
        })

        binding.btnOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val starNum = PrePayRepository.starCount
        binding.progressBar.progress = starNum * 100 / PrePayRepository.ONE_AMOUNT
        binding.tvTotal.text = "/5"
        binding.tvCount.text = starNum.toString()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RatingDialogBinding {
        return RatingDialogBinding.inflate(inflater, container, false)
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = -1

    override fun getHeight(): Int = -1
}
