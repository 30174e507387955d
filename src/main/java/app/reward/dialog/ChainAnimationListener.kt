/*
 * Reacts to the end of an animation by starting the fragment's count, showing the progress view
 * and fading dialog views from 0.3 to 1 alpha over 150 ms, then calling onCountingFinished.
 */
package app.reward.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import app.files.setVisible

/**
 * Chain animation listener for the reward counter dialog
 */
class ChainAnimationListener(private val fragment: CounterFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.startCounting()
        fragment.binding.progressView.setVisible()

        // Create alpha animation
        val alphaAnimator = ValueAnimator.ofFloat(0.3f, 1f)
        alphaAnimator.apply {
            duration = 150

            // The listener reads this animator's animatedValue each frame, so it must get this
            // same instance.
            addUpdateListener(AlphaUpdateListener(fragment, alphaAnimator))
            addListener(EndCallbackListener(fragment))
            start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
