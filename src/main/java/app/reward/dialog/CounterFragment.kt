/*
 * The fragment reads the coins and task from its arguments and starts a fade-in whose end listener
 * receives this fragment. A tap on the reward view loads an ad through AdManager, shows it in
 * rootLayout, and reports the display through RewardHelper. The resulting TaskRecord for the same
 * task updates the amount, and dismissal posts CoinRewardMessage with the final amount.
 */
package app.reward.dialog

import ad.cache.AdDisplay
import ad.cache.AdError2
import ad.cache.AdEventListener
import ad.cache.AdRequestInfo
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.config.AppConfig
import app.files.ToastHelper
import app.files.setVisible
import app.reward.coin.RewardHelper
import app.task.reward.TaskRecord
import databinding.CounterFragmentBinding
import EEcccc2c132.CoinRewardMessage
import eventbus.observeEvent
import eventbus.postEvent
import kotlinx.coroutines.launch

/**
 * The coin reward dialog `createCoinTask` gives the users of the other type: the coins pop up
 * and count up (`LaunchOnEndListener` → `ChainAnimationListener` → `EndCallbackListener`); a tap
 * on the reward watches a reward video, whose report credits the task and shows the new amount
 * (`updateCountAfterDelay`).
 */
class CounterFragment : BaseRewardFragment<CounterFragmentBinding>(), AdLoadCallback, AdEventListener {

    companion object {
        private const val ARG_COINS = "coinNum"
        private const val ARG_TASK = "taskPosition"

        /**
         * A null taskPosition is stored as null and read back as "" in onViewReady, so that dialog
         * reacts only to TaskRecord events whose task position is empty.
         */
        fun newInstance(coinNum: Int, taskPosition: String? = null): CounterFragment {
            return CounterFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COINS, coinNum)
                    putString(ARG_TASK, taskPosition)
                }
            }
        }
    }

    /**
     * The amount is in coins, and setCountValue replaces it before a new count starts.
     */
    var rewardAmount: Int = 0
        private set

    private var taskPosition: String = ""

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0.9f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CounterFragmentBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        rewardAmount = arguments?.getInt(ARG_COINS) ?: 0
        taskPosition = arguments?.getString(ARG_TASK) ?: ""
        // Outside touches and back presses are both disabled, so the dialog closes through
        // closeView or a dismissal from code.
        setCancelableOutside(false)
        isCancelable = false
        // The reward view stays unclickable until onCountingFinished, so no ad can load before the
        // count ends.
        binding.rewardView.isClickable = false
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener { binding.topView.alpha = animatedValue as Float }
            addListener(LaunchOnEndListener(this@CounterFragment))
            start()
        }
        binding.rewardView.setOnClickListener {
            // The view is disabled on tap so a second tap cannot start a second load; both
            // onAdFailed overloads turn it back on.
            it.isClickable = false
            notifyHostOpenEvent()
            // The result comes back to onAdLoaded or onAdFailed, and the load is tied to
            // lifecycleScope, so it ends with the fragment's lifecycle.
            AdManager.getInstance().loadAd(2000, callback = this, scope = lifecycleScope)
        }
        binding.closeView.setOnClickListener { dismissAllowingStateLoss() }
        // Events arrive only while the fragment is at least STARTED, and those for other tasks are
        // dropped.
        observeEvent<TaskRecord>(this, Lifecycle.State.STARTED) {
            if (it.taskPosition == taskPosition) {
                lifecycleScope.launch { updateCountAfterDelay(it) }
            }
        }
    }

    fun setCountValue(count: Int) {
        rewardAmount = count
    }

    /** Counts the shown amount up to [rewardAmount]. */
    fun startCounting() {
        // The count runs from 0 to the coins divided by the ad config's divisor: 500 coins with
        // divisor 100 counts 0 to 5, and each frame shows the value truncated to an int.
        ValueAnimator.ofFloat(0f, RewardHelper.coinToMoney(rewardAmount.toFloat())).apply {
            duration = 600
            addUpdateListener { binding.rewardText.text = (animatedValue as Float).toInt().toString() }
            start()
        }
    }

    fun onCountingFinished() {
        // The final text divides the coins by the Settings divisor with integer division, so 550
        // with divisor 100 shows 5.
        binding.rewardText.text = (rewardAmount / AppConfig.Settings.get().divisor()).toString()
        binding.closeView.setVisible()
        binding.rewardView.isClickable = true
    }

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        notifyHostCancel()
        // show2 places the ad in rootLayout and sends its events (onAdShown, onAdReported) to this
        // fragment.
        adFlyweight.show2(requireActivity(), binding.rootLayout, this)
    }

    override fun onAdFailed() {
        ToastHelper.showToastText(StringDecoder.decode("", ""))
        binding.rewardView.isClickable = true
        notifyHostCancel()
    }

    override fun onAdFailed(adError: AdError2) {
        // Same handling as the overload without an error: a toast, the view clickable again, and
        // the host told.
        ToastHelper.showToastText(StringDecoder.decode("", ""))
        binding.rewardView.isClickable = true
        notifyHostCancel()
    }

    override fun onAdShown() {}

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        // The reported fields become an AdRequestInfo, and requestId is not passed on. The
        // report's answer leads to the TaskRecord the observer in onViewReady waits for.
        RewardHelper.reportAdShown(taskPosition, AdRequestInfo(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, whatever closed the dialog, so the listener and the
        // CoinRewardMessage event always get the amount held at that moment.
        rewardListener?.onReward()
        postEvent(CoinRewardMessage(rewardAmount), 0L)
        super.onDismiss(dialog)
    }
}
