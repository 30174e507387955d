package app.reward.dialog

import android.animation.ValueAnimator

/**
 * Listener that updates the scale of the fragment's scale layer
 * Updates both X and Y scale from the animator's current value
 */
class ScaleUpdateListener(
    private val fragment: CounterFragment,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scaleLayer = fragment.binding.scaleLayer
        // The constructor's animator is read instead of the callback argument, so this listener
        // only tracks the animator it was built with.
        scaleLayer.scaleX = animator.animatedValue as Float
        scaleLayer.scaleY = animator.animatedValue as Float
    }
}
