package app.reward.dialog

import tracking.AppLogger
import app.reward.coin.RewardHelper as EventBus
import eventbus.EventBinder
import eventbus.EventBinder as EventBinderProvider
import databinding.DialogAdLoadingBinding
import app.web.Navigator as AdNavigator
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.BaseBindingDialogFragment
import app.files.AppContextHolder
import app.files.CoroutineLauncher
import app.files.ToastHelper as ToastUtils
import app.files.setVisible as visible
import app.task.reward.TaskRecord
import ad.cache.AdDisplay as AdBundle
import ad.cache.AdEventListener
import ad.cache.AdError2 as AdError
import ad.cache.AdRequestInfo
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createRewardDialog
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.shake.AnimatorFactory
import ui.widget.TextAnimations

class AdLoadingDialogFragment : BaseBindingDialogFragment<DialogAdLoadingBinding>(),
    AdLoadCallback, AdEventListener {
    private var isReward = false
    private var isRewardAttach = false

    companion object {
        fun newInstance(isReward: Boolean, isRewardAttach: Boolean): AdLoadingDialogFragment {
            return AdLoadingDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(StringDecoder.decode("", ""), isReward)
                    putBoolean(StringDecoder.decode("", ""), isRewardAttach)
                }
            }
        }
    }

    override fun getScreenName(): String {
        return if (isReward) {
            StringDecoder.decode("", "")
        } else if (isRewardAttach) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAdLoadingBinding {
        return DialogAdLoadingBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        isReward = (arguments ?: Bundle()).getBoolean(StringDecoder.decode("", ""), false)
        isRewardAttach = (arguments ?: Bundle()).getBoolean(StringDecoder.decode("", ""), false)
        setCancelableOutside(false)
        isCancelable = false
        // 1. adButton交互动画
        val shakeAnim = AnimatorFactory.shake(binding.adButton)

        // 2. rotatingIcon旋转动画
        val iconImageAnim = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener { valueAnimator ->
                binding.rotatingIcon.rotation = valueAnimator.animatedValue as Float
            }
            interpolator = LinearInterpolator()
            duration = 3000L
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        // 3. iconLayer呼吸动画
        val iconLayerAnim = AnimatorFactory.pulse(binding.iconLayer).apply {
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animator: android.animation.Animator) {}
                override fun onAnimationEnd(animator: android.animation.Animator) {
                    // 呼吸动画结束后启动上述 1、2 动画
                    shakeAnim.start()
                    iconImageAnim.start()
                    // 然后预加载广告
                    AdManager.getInstance().preloadAd(2001)
                }

                override fun onAnimationCancel(animator: android.animation.Animator) {}
                override fun onAnimationRepeat(animator: android.animation.Animator) {}
            })
        }
        iconLayerAnim.start()
        lifecycleScope.launch {
            try {
                awaitCancellation()
            } finally {
                iconLayerAnim.removeAllListeners()
                iconLayerAnim.cancel()
                shakeAnim.cancel()
                iconImageAnim.cancel()
            }
        }

        // 4. progressText文字读条动画
        lifecycleScope.launch {
            delay(250L)
            val progressText = binding.progressText
            ValueAnimator.ofFloat(0f, 6.66f).setDuration(1200L).apply {
                interpolator = AccelerateInterpolator()
                val initialText = StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") + "f"
                addUpdateListener(TextAnimations.ProgressListener(progressText, initialText))
            }.start()
        }

        var countdown = 4
        CoroutineLauncher.ticker(
            delayMillis = 1.toDuration(DurationUnit.SECONDS),
            initialSecond = countdown
        )
            .onEach {
                binding.countdownText.text =
                    getString(R.string.ads_loading_dialog_fragment_countdown, countdown)
                countdown--
            }
            .onCompletion {
                binding.closeButton.visible()
                setCancelableOutside(false)
                isCancelable = false
                if (binding.adButton.isClickable) {
                    binding.adButton.performClick()
                }
            }
            .launchIn(lifecycleScope)

        binding.adButton.setOnClickListener { view ->
            view.isClickable = false
            if (isReward) {
                AppLogger.recordClick(StringDecoder.decode("", ""))
                dismissAllowingStateLoss()
                AdNavigator.navigate(
                    AppContextHolder.appContext!!,
                    StringDecoder.decode("", "")
                )
            } else {
                AppLogger.recordClick(StringDecoder.decode("", ""))
                notifyHostOpenEvent()
                AdManager.getInstance().loadAd(2000, adLoadCallback = this@AdLoadingDialogFragment, lifecycleScope = lifecycleScope)
            }
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        EventBinderProvider.get(EventBinder::class.java).observeEvent(
            this,
            TaskRecord::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskRecord: TaskRecord ->
            if (taskRecord.type == StringDecoder.decode("", "")) {
                val dialog = createRewardDialog(taskRecord.reward)
                dialog.show(
                    requireActivity().supportFragmentManager,
                    StringDecoder.decode("", "")
                )
                notifyHostCancel()
                notifyHostClose()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onAdLoaded(adFlyweight: AdBundle) {
        notifyHostCancel()
        adFlyweight.show(activity = requireActivity(), container = binding.adContainer, this@AdLoadingDialogFragment)
    }

    override fun onAdFailed() {
        ToastUtils.showToast(StringDecoder.decode("", ""))
        binding.adButton.isClickable = true
        notifyHostCancel()
    }

    override fun onAdShown() {

    }

    override fun onAdClosed() {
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
        notifyHostCancel()
        showHintDialog(
            message = StringDecoder.decode("", "")
        )
        EventBus.post(StringDecoder.decode("", ""), AdRequestInfo(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun onAdFailed(adError: AdError) {
        ToastUtils.showToast(StringDecoder.decode("", ""))
        notifyHostClose()
        notifyHostCancel()
    }
}
