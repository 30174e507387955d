package EcccE925cc2

import databinding.DialogCashNumBinding
import window.WindowHelper
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.files.setVisible
import com.b.w.mobile.ui.core.createNoviceTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashNumDialog : BaseBindingDialogFragment<DialogCashNumBinding>() {

    var cashNum = StringDecoder.decode("", "")
    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogCashNumBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        AdManager.instance().showAd(2000)
        cashNum = arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")
        setCancelableOutside(false)
        this.setCancelable(false)
        // Pulse animation for submit button
        val pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.submitButton.scaleX = scale
                binding.submitButton.scaleY = scale
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }
        // Shrink-and-grow animation for the fade view
        val fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.fadeView.scaleX = scale
                binding.fadeView.scaleY = scale
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }
        // Diagonal slide animation for the translate view
        val translateYAnimator = ValueAnimator.ofFloat(50f).apply {
            addUpdateListener { animation ->
                val offset = animation.animatedValue as Float
                binding.translateView.translationX = offset
                binding.translateView.translationY = offset
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }
        // Entrance animation; starts the looping animations once it ends
        val entranceAnimator = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.entranceView.scaleX = scale
                binding.entranceView.scaleY = scale
                binding.entranceView.alpha = scale
            }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    pulseAnimator.start()
                    fadeAnimator.start()
                    translateYAnimator.start()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        entranceAnimator.start()
        // The animations end with the view; the entrance goes first, as its end starts the loops
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                listOf(entranceAnimator, pulseAnimator, fadeAnimator, translateYAnimator).forEach { it.cancel() }
            }
        })
        // Reveal the cancel button after a delay
        lifecycleScope.launch {
            delay(2000)
            binding.cancelButton.setVisible()
        }
        binding.messageText.text = cashNum

        binding.submitButton.setOnClickListener {
            val novice = createNoviceTask(StringDecoder.decode("", ""))
            novice.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setImmersive(requireActivity(), true)
    }

    companion object {
        fun newInstance(cashNum: String?): CashNumDialog {
            val fragment = CashNumDialog()
            val args = Bundle().apply {
                putString(StringDecoder.decode("", ""), cashNum)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
