package ad.loading

import com.b.w.mobile.ui.core.R
import SettingsLayout.RewardAdBinding
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.ParamChecker
import ad.cache.AdError2
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import ad.cache.AdRequestInfo
import tracking.AppLogger
import app.ads.util.StringDecoder
import eventbus.EventBinder
import eventbus.EventBinder as EventBinderFactory
import app.reward.coin.RewardHelper as EventBus
import app.base.BaseBindingDialogFragment as BaseDialog
import kotlinx.coroutines.Job
import events.EventSubscriber
import app.files.ToastHelper as MessageUtils
import ui.shake.AnimatorFactory
import Audio.Effects as Audio
import app.task.reward.TaskRecord
import app.files.CoroutineLauncher
import app.files.ToastHelper as MessageSink
import app.files.setGone
import ui.widget.TextAnimations as ProgressAnimator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * 动画与金币奖励提示 弹窗
 */
class RewardAdDialog : BaseDialog<RewardAdBinding>(), AdLoadCallback,
    AdEventListener, EventSubscriber {

    /// 领奖播放状态
    private var rewardMode = false

    /// 点击时间
    private var clickTimeMillis = 0L

    /** The running auto-click countdown. */
    private var countdown: Job? = null

    private fun stopCountdown() {
        countdown?.cancel()
    }

    /** Reward mode takes over: the earlier countdown and the loading go. */
    private fun updateRewardViews() {
        stopCountdown()
        hideLoading()
    }

    override fun onAdShown() {
        AppLogger.recordShow(
            StringDecoder.decode("", "")
        )
    }

    override fun onRewardClosed() {
        stopCountdown()
        AppLogger.recordExit(
            StringDecoder.decode("", "")
        )
        hideLoading()
    }

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        lifecycleScope.launchWhenResumed {
            val delay = 2000L
            /// 保持控件旋转时间：总时间-已经花费的时间，
            // 如果已经超过总时间，则不再等待
            val costTime = SystemClock.elapsedRealtime() - clickTimeMillis
            if (costTime < delay) {
                delay(delay - costTime)
            }
            hideLoading()
            adFlyweight.show2(requireActivity(), viewBinding().rootLayout, this@RewardAdDialog)
        }
    }

    override fun onAdError(adError: AdError2) {
    }

    override fun onAdFailed() {
        hideLoading()
        viewBinding().rewardIcon.isClickable = true
        MessageUtils.show("", "", MessageSink)
    }

    override fun onError(code: Int, message: String) {
    }

    override fun onRewardCoins(rewardCoinNumber: Long) {
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        ParamChecker.logParams(
            "", "", uuid,
            "", "", adId,
            "", "", requestId
        )
        AppLogger.recordReport(
            StringDecoder.decode("", "")
        )
        // 上报成功时通知其他界面
        EventBus.get().post(
           StringDecoder.decode("", ""),
            AdRequestInfo(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
        )
        notifyRewardReady()
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getEnterAnimation(): Int {
        return -1
    }

    override fun getExitAnimation(): Int {
        return -1
    }

    override fun onViewReady() {
        rewardMode = arguments?.getBoolean(StringDecoder.decode("", ""), false) ?: false
        val rewardCash = arguments?.getInt(StringDecoder.decode("", ""), 0) ?: 0
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val rotationAnimator = AnimatorFactory.shake(
            viewBinding().rewardIcon,
        )
        val breathAnimator = AnimatorFactory.pulse(
            viewBinding().leftGlow,
            viewBinding().rightGlow,
        )
        rotationAnimator.start()
        breathAnimator.start()

        if (rewardMode){
            lifecycleScope.launchWhenResumed {
                viewBinding().coinsView.setGone()
                viewBinding().rewardIcon.setImageResource(R.drawable.EE2pp949ppp)
                Audio.play(R.raw.A83iiiiiA8)
                delay(1600L)
                Audio.play(R.raw.AjjjjAj8153)
            }
        }else{
            when (rewardCash) {
                8888 -> {
                    Audio.play(R.raw.AjjjjA78j8)
                    viewBinding().rewardIcon.setImageResource(R.drawable.E559Eaaaa2a)
                }
                else -> {
                    Audio.play(R.raw.AjAjj8jj848)
                    viewBinding().rewardIcon.setImageResource(R.drawable.E680uuEu2uu)
                }
            }
        }

        val textView = viewBinding().progressText
        // 创建动画
        ValueAnimator.ofFloat(0f, rewardCash / 100f).setDuration(1500).apply {
            val format = StringDecoder.decode("", "") +
                StringDecoder.decode("", "") + "f"
            interpolator = AccelerateInterpolator()
            addUpdateListener(ProgressAnimator.Updater(textView, format))
            start()
        }

        viewBinding().rewardIcon.setOnClickListener { v->
            v.setClickable(false)
            if (rewardMode) {
                AppLogger.recordClose(StringDecoder.decode("", ""))
                dismissAllowingStateLoss()
            } else {
                AppLogger.recordClose(StringDecoder.decode("", ""))
                Audio.play(R.raw.Am17Ammmm8)
                stopCountdown()
                showLoading()
                clickTimeMillis = SystemClock.elapsedRealtime()
                AdManager.instance().load(
                    2001,
                    callback = this@RewardAdDialog,
                    lifecycleScope = lifecycleScope
                )
            }
        }

        countdown = CoroutineLauncher.countdown(3, lifecycleScope, {

        },  doAfter = {
            viewBinding().rewardIcon.performClick()
        })


        AdManager.instance().preload(
            2001
        )
        AdManager.instance().preload(
            1020
        )

        // 订阅领取奖励事件
        val receiveReward: (TaskRecord) -> Unit = reward@{ taskCompletedMessage ->
            val type = taskCompletedMessage.type
            if (type != StringDecoder.decode("", "")) return@reward
            val delay = 700L
            lifecycleScope.launchWhenResumed {
                delay(delay)
                rewardMode = true
                updateRewardViews()
                val textView = viewBinding().progressText

                val newProgress = rewardCash + taskCompletedMessage.reward

                // 创建动画
                ValueAnimator.ofFloat(rewardCash / 100f, newProgress / 100f).setDuration(1200)
                    .apply {
                        val format = StringDecoder.decode("", "") +
                            StringDecoder.decode("", "") + "f"
                        interpolator = AccelerateInterpolator()
                        addUpdateListener(ProgressAnimator.Updater(textView, format))
                        start()
                    }

                viewBinding().coinsView.setGone()

                viewBinding().rewardIcon.setImageResource(R.drawable.EE2pp949ppp)
                viewBinding().rewardIcon.isClickable = true
                Audio.play(R.raw.A83iiiiiA8)
                delay(1600L)
                Audio.play(R.raw.AjjjjAj8153)

                countdown = CoroutineLauncher.countdown(3, lifecycleScope, {

                },  doAfter = {
                    viewBinding().rewardIcon.performClick()
                })
            }
        }
        EventBinderFactory.get(EventBinder::class.java).bind(
            subscriber = this,
            eventName = TaskRecord::class.java.name,
            minState = Lifecycle.State.STARTED,
            eventThread = Dispatchers.Main.immediate,
            isSticky = false,
            listener = receiveReward
        )

        AdManager.instance().loadAd(1041,
            resources.getDimension(R.dimen.FqqF7603qqq).toInt(),
            0,
            callback = object: AdLoadCallback {
                override fun onAdFailed() {}

                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    adFlyweight.show2(requireActivity(), viewBinding().adContainer, null)
                }
            }
            , lifecycleScope = lifecycleScope)
    }

    override fun notifyRewardReady() {
        lifecycleScope.launchWhenResumed {
            logMessage(
              StringDecoder.decode("", "")
            )
            EventBus.global().post(StringDecoder.decode("", ""))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardAdBinding {
        return RewardAdBinding.inflate(inflater, container, false)
    }

}
