package app.reward.dialog

import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import ad.cache.AdError2 as AdError
import ad.cache.AdRequestInfo
import app.reward.coin.RewardHelper as AdRequestQueue
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import tracking.AppLogger
import ui.shake.AnimatorFactory
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.R
import app.files.AdEventTracker
import app.files.AppContextHolder
import app.files.setGone
import app.files.setVisible
import databinding.AdInfoProvider
import app.ads.util.StringDecoder
import eventbus.EventBinder
import eventbus.EventBinder as Registry
import app.task.reward.Reward
import app.task.reward.TaskRecord
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import AdTracker2.Logger as AdLogger
import EcccE925cc2.PrePayRepository
import app.files.ToastHelper as ErrorReporter
import AdTracker2.Logger as AdTracker
import ad.cache.ParamChecker as AdTracker2
import ad.cache.AdError2
import AdTracker2.Logger
import android.animation.AnimatorSet
import android.text.Spanned
import app.base.BaseBindingDialogFragment
import ui.widget.ColorClickableSpan
import app.ads.banner.DialogShowHelper
import app.files.setInvisible
import com.b.w.mobile.ui.core.CoreUtils
import app.base.ActivityCallback

/** 金币任务弹窗。 */
class CoinTaskDialog : BaseRewardFragment<AdInfoProvider>(), AdLoadCallback, AdEventListener {

    companion object {
        fun newInstance(taskPosition: String, novice: Boolean = false): CoinTaskDialog {
            return CoinTaskDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        taskPosition
                    )
                    putBoolean(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        novice
                    )
                }
            }
        }
    }

    private var pendingCoins: Int? = null

    /** 当前任务位置，对应 [TaskRecord.position]。 */
    private val taskPosition: String by lazy {
        arguments?.getString(
            StringDecoder.decode(
                "",
                ""
            )
        ) ?: StringDecoder.decode("", "")
    }

    /** 是否为新手任务弹窗。 */
    private val novice: Boolean by lazy {
        arguments?.getBoolean(
            StringDecoder.decode("", "")
        ) ?: false
    }

    /** 自动领取倒计时。 */
    private val countdown by lazy {
        Interval(4, 1, TimeUnit.SECONDS)
            .subscribe { }
            .finish { if (binding.collectButton.isClickable) onCollectClick(binding.collectButton) }
    }

    private var firstResume = true

    private var lastWindowFocus = false
    private val isNovice: Boolean get() = novice

    /** When the coin dialog closes, the progress is shown again. */
    private val progressStore = object : ActivityCallback {
        override fun onActivity(activity: androidx.fragment.app.FragmentActivity) {
            lifecycleScope.launch { updateProgress() }
        }
    }

    /** The coins the task credited: the coin reward dialog shows them. */
    fun receiveCoins(coins: Int) = submitCoins(coins)

    internal fun rewardCoinsOf(coins: Int) = rewardCoins(coins)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdInfoProvider {
        return AdInfoProvider.inflate(inflater, container, false)
    }

    override fun getScreenName(): String =
        StringDecoder.decode(
            if (novice) "" else "",
            ""
        )

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0f

    override fun onViewReady() {
        // 99 = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW
        dialog?.window?.setType(99)
        AdManager.getInstance().preloadAd(2000)
        AdManager.getInstance().preloadAd(1020)
        cancelableOutside = false
        isCancelable = false
        val shaker = AnimatorFactory.shake(binding.collectButton)
        val sparkled = AnimatorFactory.sparkle(binding.sparkLeft, binding.sparkRight)
        val wobble = AnimatorFactory.pulse(binding.shakeLayer).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    shaker.start()
                    sparkled.start()
                }
            })
        }
        wobble.start()
        lifecycleScope.launch {
            delay(3500)
            binding.closeButton.setVisible()
        }
        AdManager.getInstance().requestAd(
            1041,
            resources.getDimension(R.dimen.coin_task_ad_width).toInt(),
            0,
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    activity?.let { adFlyweight.show(it, binding.adFrame, null) }
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope
        )
        binding.collectButton.setOnClickListener(::onCollectClick)
        binding.closeButton.setOnClickListener(::onCloseClick)
        val current = PrePayRepository.currentCount()
        binding.progressBar.progress = current * 100 / PrePayRepository.ONE_AMOUNT
        binding.coinsText.text = getString(R.string.coin_task_progress, current, PrePayRepository.ONE_AMOUNT)
        if (current >= PrePayRepository.ONE_AMOUNT) {
            binding.hintText.text = StringDecoder.decode(
                "",
                ""
            )
        } else {
            val hint = SpannableString(
                getString(
                    R.string.coin_task_remaining,
                    (PrePayRepository.ONE_AMOUNT - current).coerceAtLeast(0)
                )
            )
            val color = Color.parseColor(
                StringDecoder.decode("", "")
            )
            hint.setSpan(
                object : CharacterStyle() {
                    override fun updateDrawState(tp: TextPaint) {
                        tp.color = color
                    }
                },
                2,
                hint.indexOf(
                    StringDecoder.decode("", ""),
                    0
                ),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            hint.setSpan(
                object : CharacterStyle() {
                    override fun updateDrawState(tp: TextPaint) {
                        tp.color = color
                        tp.isFakeBoldText = true
                    }
                },
                hint.indexOf(
                    StringDecoder.decode("", ""),
                    0
                ) + 3,
                hint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.hintText.text = hint
        }
        Registry.get(EventBinder::class.java).observe(
            this,
            Reward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: Reward ->
            lifecycleScope.launch {
                val count = PrePayRepository.currentCount()
                binding.progressBar.progress = count * 100 / PrePayRepository.ONE_AMOUNT
                binding.coinsText.text = getString(R.string.coin_task_progress, count, PrePayRepository.ONE_AMOUNT)
            }
        }
        Registry.get(EventBinder::class.java).observe(
            this,
            TaskRecord::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: TaskRecord ->
            lifecycleScope.launch {
                val count = PrePayRepository.currentCount()
                binding.progressBar.progress = count * 100 / PrePayRepository.ONE_AMOUNT
                binding.coinsText.text = getString(R.string.coin_task_progress, count, PrePayRepository.ONE_AMOUNT)
            }
            if (event.position == taskPosition) {
                pendingCoins?.let {
                    if (AdManager.getInstance().isReady(it, 0, 0)) {
                        AdManager.getInstance().load(
                            it,
                            callback = object : AdLoadCallback {
                                override fun onAdLoaded(adFlyweight: AdDisplay) {
                                    activity?.let { host -> adFlyweight.show(host, binding.adLayout, null) }
                                    rewardCoins(event.reward)
                                }

                                override fun onAdFailed() {
                                    rewardCoins(event.reward)
                                }
                            },
                            scope = lifecycleScope
                        )
                        return@observe
                    }
                }
                rewardCoins(event.reward)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) { pollWindowFocus() }
        }
    }

    override fun onAdClosed() {
    }

    /** The ad came or failed: the loading the collect tap showed ends. */
    override fun onAdShown() = hideLoading()

    override fun preloadAd() {
        AppLogger.recordRequest(
            getScreenName() + StringDecoder.decode(
                "",
                ""
            )
        )
        AdManager.getInstance().preloadSizedAd(
            1041,
            AppContextHolder.context!!.resources.getDimension(R.dimen.interstitial_ad_width).toInt(),
            0
        )
    }

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        AppLogger.recordLoad(
            getScreenName() + StringDecoder.decode(
                "",
                ""
            )
        )
        onAdShown()
        activity?.let { adFlyweight.show(it, binding.adLayout, this) }
    }

    override fun onAdFailed() {
        val message = StringDecoder.decode(
            "",
            ""
        )
        ErrorReporter.show(message)
        binding.collectButton.isClickable = true
        onAdShown()
    }

    override fun onAdError(adError: AdError) {
        AdLogger.log(
            "",
            "",
            AdEventTracker
        )
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ParamChecker.check(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        AppLogger.recordTrigger(
            getScreenName() + StringDecoder.decode(
                "",
                ""
            )
        )
        showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        AdRequestQueue.enqueue(
            taskPosition,
            AdRequestInfo(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

    /** 此方法在视窗获取焦点 或 失去焦点时调用。 */
    private fun applyFocus(focus: Boolean) {
        if (focus) {
            AdTracker.Logger.log(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            countdown.resume()
        } else {
            AdTracker.Logger.log(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            countdown.pause()
        }
    }

    private fun onCollectClick(v: View) {
        v.isClickable = false
        showLoading()
        AppLogger.recordNavigate(
            getScreenName() + StringDecoder.decode(
                "",
                ""
            )
        )
        AppLogger.recordInputClick(
            getScreenName() + StringDecoder.decode(
                "",
                ""
            )
        )
        AdManager.getInstance().load(
            2000,
            callback = this,
            scope = lifecycleScope
        )
    }

    private fun onCloseClick(v: View) {
        AppLogger.recordNavigate(
            getScreenName() + StringDecoder.decode(
                "",
                ""
            )
        )
        v.setGone()
        dismissAllowingStateLoss()
    }

    /** 增加奖励。 */
    private fun rewardCoins(coins: Int) {
        lifecycleScope.launchWhenResumed { receiveCoins(coins) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val event = NoviceState(novice)
        Registry.get(EventBinder::class.java).post(NoviceState::class.java.name, event, 0L)
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    internal suspend fun showCoinProgress(){
        delay(100L)
        val currCnt = PrePayRepository.INSTANCE.getPayCount()
        val maxCnt = PrePayRepository.ONE_AMOUNT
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

    /**
     * Update progress UI based on completed steps.
     *
     * Shows progress bar, step count, and remaining steps hint.
     */
    private suspend fun updateProgress() {
        delay(100)
        val completedSteps = PrePayRepository.getCompletedSteps()
        binding.progressBar.progress = completedSteps * 100 / PrePayRepository.ONE_AMOUNT
        binding.progressText.text = getString(R.string.Add364A8ddd, completedSteps, PrePayRepository.ONE_AMOUNT)
        
        if (completedSteps >= PrePayRepository.ONE_AMOUNT) {
            binding.hintText.text = StringDecoder.decode("", "")
        } else {
            val remaining = (PrePayRepository.ONE_AMOUNT - completedSteps).coerceAtLeast(0)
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
