package app.reward.dialog

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker as AdTracker2
import ad.cache.AdError2
import AdTracker2.Logger
import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoadCallback
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import EcccE925cc2.PrePayRepository
import app.task.reward.TaskRecord
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import ui.widget.ColorClickableSpan

class CoinTaskDialog : BaseBindingDialogFragment<DialogCoinTaskBinding>() {

    internal suspend fun showCoinProgress(){
        delay(100L)
        val currCnt = PrePayRepository.INSTANCE.getPayCount()
        val maxCnt = 5
        binding.progressBar.progress = currCnt * 100 / maxCnt
        binding.progressText.text = getString(R.string.coin_task_progress, currCnt, maxCnt)
        if (currCnt >= maxCnt) {
            binding.hintText.text = StringDecoder.decode("", "")
        } else {
            binding.hintText.text = SpannableString(getString(R.string.coin_task_remaining, 0.coerceAtLeast(maxCnt - currCnt))).apply {
                setSpan(PlainSpan(Color.parseColor(StringDecoder.decode("", ""))), 2, indexOf(StringDecoder.decode("", "")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(PlainSpan(Color.parseColor(StringDecoder.decode("", ""))), indexOf(StringDecoder.decode("", "")) + 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // Checks the root view's window focus every 333 ms and applies each change.
    internal suspend fun pollWindowFocus(){
        delay(333L)
        while (true){
            val windowFocus = binding.rootLayout.hasWindowFocus()
            Logger.log(StringDecoder.decode("", "") + windowFocus + StringDecoder.decode("", "") + lastWindowFocus)
            if (lastWindowFocus != windowFocus) {
                if (windowFocus) applyFocus(true)
                else applyFocus(false)
                lastWindowFocus = windowFocus
            }
            delay(333L)
        }
    }

}

private class PlainSpan(color: Int) : ColorClickableSpan(color) {
    override fun onClick(widget: View) {

    }
}

class ChainedAnimatorListener(private val animator: Animator, private val animatorSet: AnimatorSet) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        animator.start()
        animatorSet.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

private class CoinAdLoadCallback(private val coinTaskDialog: CoinTaskDialog, private val taskMessage: TaskRecord) : AdLoadCallback{
    override fun onAdLoaded(adFlyweight: AdDisplay) {
        coinTaskDialog.lifecycleScope.launchWhenResumed {
            val activity = coinTaskDialog.activity ?: return@launchWhenResumed
            adFlyweight.show2(activity, coinTaskDialog.binding.rootLayout, object : AdEventListener {
                override fun onAdShown() {}

                override fun onAdClosed() {}

                override fun onAdError(adError: AdError2) {}

                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                    AdTracker2.reportDisplayData("", "", uuid, "", "", adId, "", "", requestId)
                    coinTaskDialog.rewardCoinsOf(taskMessage.reward)
                }
            })
        }
    }

    override fun onAdFailed() {

    }

}
