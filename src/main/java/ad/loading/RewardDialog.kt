package ad.loading

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import ad.cache.AdDisplay
import app.ads.loader.AdLoadCallback
import app.base.DialogConfigs
import app.files.CoroutineLauncher
import app.files.setVisible as visible
import app.model.RewardModel
import androidx.lifecycle.lifecycleScope
import EcccE925cc2.PrePayRepository
import dialogs.DialogHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardDialog : LoadingDialog() {

    /**
     * Shows the dialog host and disconnects the current payment from [PrePayRepository].
     */
    fun initAds() {
        lifecycleScope.launch {
            DialogHost.show(false)
            // Runs after the host is shown, inside the lifecycle scope, so it is cancelled if the
            // dialog is destroyed first.
            PrePayRepository.disconnect(RewardModel.currentPayment)
        }
    }

    /**
     * Once the reward icon has bounced, reveals the scale view with a scale animation
     * and then counts up [noviceReward] through [CounterAnimatorListener].
     */
    fun startRewardAnimation(noviceReward: Int) {
        bounceAnimator(binding.rewardIcon).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    lifecycleScope.launch {
                        // A short pause after the icon bounce before the scale view appears.
                        delay(180)
                        binding.scaleView.visible()
                        // Scale overshoots from 0.75 to 1.1 and settles at 1, giving a pop effect
                        // over 450 ms; the linear interpolator keeps each segment even.
                        ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                            duration = 450
                            interpolator = LinearInterpolator()
                            addUpdateListener {
                                // animatedValue is a Float here, so the string round trip yields
                                // the same number for both axes.
                                binding.scaleView.scaleX =
                                    ((animatedValue).toString().toFloat())
                                binding.scaleView.scaleY =
                                    ((animatedValue).toString().toFloat())
                            }
                            // The counter text is only written once this scale animation ends, so
                            // the value appears after the view has settled.
                            addListener(CounterAnimatorListener(noviceReward, this@RewardDialog))
                            start()
                        }
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            })
            start()
        }
    }

    /**
     * Runs [CoroutineLauncher.Main] with a count of 6 on the dialog's lifecycle scope.
     */
    private fun revealRewardIconAndSetClickListener() {
        CoroutineLauncher.Main.launch(6, lifecycleScope, {

        }) {

        }
    }

    /**
     * Writes the reward into the counter view when the scale animation ends, then
     * bounces the reward icon and shows the animation and hint views.
     */
    class CounterAnimatorListener(val counter: Int, val rewardDialog: RewardDialog) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {

        }

        override fun onAnimationEnd(animator: Animator) {
            // When the reward is a multiple of 100 it is divided as an integer, so no fraction
            // shows; otherwise float division keeps the remainder, e.g. 150 with a step of 100
            // shows "1.5".
            if (counter % 100 == 0) rewardDialog.binding.counterView.appendText((counter / DialogConfigs.adConfig.rewardStep).toString())
            else rewardDialog.binding.counterView.appendText((counter.toFloat() / DialogConfigs.adConfig.rewardStep).toString())
            // launchWhenResumed suspends this block while the dialog is not resumed, so the
            // follow-up animations do not run in the background.
            rewardDialog.lifecycleScope.launchWhenResumed {
                delay(1000)
                rewardDialog.bounceAnimator(rewardDialog.binding.rewardIcon).start()
                rewardDialog.binding.animationView.visible()
                rewardDialog.binding.animationView.playAnimation()
                rewardDialog.binding.hintView.visible()
                rewardDialog.revealRewardIconAndSetClickListener()
            }
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }

    /**
     * Resumes [continuation] with the loaded ad, or with null when loading fails.
     */
    class AdLoadResumer(val continuation: Continuation<AdDisplay?>) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdDisplay) {
            // A Continuation may be resumed only once; a second callback on the same instance
            // would throw.
            continuation.resume(adFlyweight)
        }

        override fun onAdFailed() {
            continuation.resume(null)
        }
    }

    /**
     * Resumes [continuation] with the loaded ad, or with null when loading fails.
     */
    class SecondaryAdLoadResumer(val continuation: Continuation<AdDisplay?>) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdDisplay) {
            continuation.resume(adFlyweight)
        }

        override fun onAdFailed() {
            continuation.resume(null)
        }
    }

}
