package app.reward.dialog

import android.animation.ValueAnimator

/**
 * Listener that updates alpha values for various UI elements
 * This animates the fade in effect for the dialog elements
 */
class AlphaUpdateListener(
    private val fragment: CounterFragment,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // One shared value drives all six views, so they fade together from 0.3 to 1 and never
        // reach zero.
        fragment.binding.topView.alpha = animator.animatedValue as Float
        fragment.binding.midView.alpha = animator.animatedValue as Float
        fragment.binding.bottomView.alpha = animator.animatedValue as Float
        fragment.binding.closeView.alpha = animator.animatedValue as Float
        fragment.binding.rewardView.alpha = animator.animatedValue as Float
        fragment.binding.infoView.alpha = animator.animatedValue as Float
    }
}
