package EcccE925cc2

import tracking.AppLogger
import databinding.DialogBinding
import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import ui.shake.AnimatorFactory

class PromptDialogFragment : BaseBindingDialogFragment<DialogBinding>() {

    /** Told when the user confirms or cancels the prompt. */
    interface Listener {
        fun onConfirm() = confirm()

        fun confirm() {}

        fun cancel()
    }

    interface PromptCallback : Listener

    interface OnActionListener : Listener

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setCallback(callback: PromptCallback?) = setListener(callback)

    override fun getScreenName(): String = StringDecoder.decode(
            "", ""
        )


    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewReady() {
        setCancelableOutside(false)
        isCancelable = false
        startLayerAnimation()
        binding.confirmButton.setOnClickListener { 
            AppLogger.recordEvent(StringDecoder.decode(
                "", ""
            ))
            listener?.onConfirm()
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener { listener?.cancel(); dismissAllowingStateLoss() }
    }

    fun startLayerAnimation() {
        val imageViewAnimator = AnimatorFactory.createFadeAnimator(binding.imageView)
        val layerAnimator = AnimatorFactory.createLayerAnimator(binding.layer)
        // The image animation runs once the layer animation has finished.
        layerAnimator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    imageViewAnimator.start()
                    AdManager.AdManagerHolder.id().recordLogout(1020)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            }
        )
        layerAnimator.start()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogBinding {
        return DialogBinding.inflate(inflater, container, false)
    }
}
