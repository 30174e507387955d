package app.reward.dialog

import app.config.AppConfig
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.files.setVisible
import kotlinx.coroutines.launch

/**
 * Listener that starts the sequence of animations when the animation ends
 */
class LaunchOnEndListener(private val fragment: CounterFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

        // Continue in a coroutine on the fragment's lifecycle scope
        fragment.lifecycleScope.launch {

            // Show the reward amount divided by the configured divisor
            fragment.binding.rewardText.text = (fragment.rewardAmount / AppConfig.Settings.get().divisor()).toString()
            fragment.binding.scaleLayer.setVisible()

            // Create a scale animation
            ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f).apply {
                duration = 600
                interpolator = LinearInterpolator()

                addUpdateListener(ScaleUpdateListener(this@LaunchOnEndListener.fragment, this))
                // The ending scale animation hands off to the counting and fade step.
                addListener(ChainAnimationListener(this@LaunchOnEndListener.fragment))
                start()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
