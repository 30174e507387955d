package app.reward.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.timer.Interval
import androidx.lifecycle.lifecycleScope
import app.ads.banner.DialogShowHelper
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.files.setInvisible
import EcccE925cc2.PrePayRepository
import com.b.w.mobile.ui.core.CoreUtils
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import ui.settings.DialogCoinTaskBinding
import ui.widget.ColorClickableSpan

/**
 * Coin reward task dialog with countdown timer and progress tracking.
 *
 * Features:
 * - Countdown timer
 * - Progress tracker for completed steps
 * - Hint text with dynamic remaining steps
 */
class CoinTaskDialog : BaseBindingDialogFragment<DialogCoinTaskBinding>() {

    /**
     * Update progress UI based on completed steps.
     *
     * Shows progress bar, step count, and remaining steps hint.
     */
    private suspend fun updateProgress() {
        delay(100)
        val completedSteps = PrePayRepository.getCompletedSteps()
        binding.progressBar.progress = completedSteps * 100 / 5
        binding.progressText.text = getString(R.string.Add364A8ddd, completedSteps, 5)
        
        if (completedSteps >= 5) {
            binding.hintText.text = StringDecoder.decode("", "")
        } else {
            val remaining = (5 - completedSteps).coerceAtLeast(0)
            val hintSpannable = SpannableString(getString(R.string.Ae3598eeAee, remaining))
            // 设置第一段高亮颜色
            val firstColor = Color.parseColor(StringDecoder.decode("", ""))
            val firstEndIndex = hintSpannable.indexOf(StringDecoder.decode("", ""))
            hintSpannable.setSpan(
                FirstHighlightSpan(firstColor),
                2,
                firstEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置第二段高亮颜色 (到结尾)
            val secondColor = Color.parseColor(StringDecoder.decode("", ""))
            val secondIndex = hintSpannable.indexOf(StringDecoder.decode("", ""))
            hintSpannable.setSpan(
                SecondHighlightSpan(secondColor),
                secondIndex + 3,
                hintSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.hintText.text = hintSpannable
        }
    }

    /**
     * Show the coin reward dialog for [coinNum] and notify the host.
     *
     * Dismisses this dialog unless the user is a novice.
     */
    private fun submitCoins(coinNum: Int) {
        val dialog = CoreUtils.createCoinDialog(coinNum)
        dialog.setOnRewardListener(rewardListener)
        dialog.setOnDismissListener(progressStore)
        dismissListener = null
        // 显示奖励弹窗
        activity?.supportFragmentManager?.let { fm ->
            DialogShowHelper.showDialog(
                "",
                "",
                fm,
                "",
                "",
                dialog,
                fm
            )
        }
        notifyHostCancel()
        notifyHostClose()
        if (isNovice.not()) {
            dismissAllowingStateLoss()
        }

    }

    private class PlaceholderSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {}
    }

    private class FirstHighlightSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {}
    }

    private class SecondHighlightSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {}
    }

    private inner class CountdownTickLambda : (Interval, Long) -> Unit {
        override fun invoke(it: Interval, total: Long) {
            binding.timerText.text = getString(R.string.B4gB728gggg, it.end - it.count)
        }
    }

    private inner class CountdownFinishLambda : (Interval, Long) -> Unit {
        override fun invoke(it: Interval, total: Long) {
            setInvisible(binding.timerText)
            binding.claimButton.isClickable = false
            notifyHostOpenEvent()
            val ads = AdManager.get()
            ads.loadAd(
                2000,
                parent = this@CoinTaskDialog,
                scope = lifecycleScope,
            )
        }
    }
}
