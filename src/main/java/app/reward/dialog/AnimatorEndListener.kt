package app.reward.dialog

import android.animation.Animator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.reward.dialog.pollWindowFocus as AnimatorEndTask

/**
 * Animator listener that launches the dialog's follow-up task in its lifecycle scope
 * once the animation ends; the other callbacks do nothing.
 */
class AnimatorEndListener(
    private val dialog: RewardDialog,
):
    Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        dialog.lifecycleScope.launch {
            AnimatorEndTask(dialog)
        }
    }
    override fun onAnimationRepeat(animation: Animator) {}
}
