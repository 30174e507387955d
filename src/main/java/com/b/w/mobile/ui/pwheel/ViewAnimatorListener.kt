package com.b.w.mobile.ui.pwheel

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewAnimatorListener(
    private val fragment: PrizeWheelFragment,
    private val animator: ValueAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Replay the animation after a pause, if still allowed.
        fragment.lifecycleScope.launch {
            delay(2600)
            if (fragment.canRestartAnimation()) {
                animator.start()
            }
        }

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
