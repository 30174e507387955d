package app.reward.dialog

import android.animation.Animator

/**
 * Listener for completion of all animations and calling the final callback
 */
class EndCallbackListener(private val fragment: CounterFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Runs only at the end of the alpha fade, the last step of the chain, after counting has
        // started.
        fragment.onCountingFinished()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
