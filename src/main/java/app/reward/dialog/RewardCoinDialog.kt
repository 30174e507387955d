package app.reward.dialog

import window.WindowHelper
import EEcccc2c132.CoinRewardMessage
import app.reward.coin.RewardHelper as MessageBus
import ad.cache.AdRequestInfo
import event.CoinPostcard
import eventbus.observeEvent
import eventbus.postEvent
import ad.cache.AdError2
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import databinding.RewardCoinDialogBinding
import app.files.ToastHelper as ToastUtils
import app.files.setGone
import app.files.setVisible
import app.task.reward.TaskRecord
import ui.shake.AnimatorFactory
import widget.animate
import com.b.w.mobile.ui.core.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**拿金币奖励弹窗*/
class RewardCoinDialog : BaseRewardFragment<RewardCoinDialogBinding>(), AdLoadCallback, AdEventListener {
    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): RewardCoinDialog {
            return RewardCoinDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), coinNum)
                    putString(StringDecoder.decode("", ""), taskPosition)
                }
            }
        }
    }
    var coinNum: Int = 0
    var taskPosition: String = ""

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = RewardCoinDialogBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        coinNum = arguments?.getInt(StringDecoder.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")
        setCancelableOutside(false)
        isCancelable = false
        val rewardButtonAnimator = AnimatorFactory.pulse(binding.rewardButton)
        val iconSetAnimator = AnimatorFactory.createSet(binding.leftIcon, binding.rightIcon)
        AnimatorFactory.createFade(binding.animLayer).apply {
            addListener(ChainedAnimatorListener(rewardButtonAnimator, iconSetAnimator))
            start()
        }
        lifecycleScope.launch {
            delay(250)
            binding.closeButton.setVisible()
            binding.progressText.animate(
                values = floatArrayOf(0f, MessageBus.compute(coinNum.toFloat())),
                duration = 1200L,
                format = StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") + "f",
            )
        }

        // 700ms 内的重复点击忽略
        var lastClickTime = 0L
        binding.rewardButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700L) {
                lastClickTime = SystemClock.elapsedRealtime()
                notifyHostOpenEvent()
                AdManager.getInstance().showAd(2000, callback = this, scope = lifecycleScope)
            }
        }


        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        /*加载广告*/
        AdManager.getInstance().loadReward(
            1041, resources.getDimension(
                R.dimen.reward_ad_size).toInt(), 0, object : AdLoadCallback {
            override fun onAdLoaded(ad: AdDisplay) {
                binding.adContainer.setVisible()
                ad.show2(requireActivity(), binding.adContainer, object : AdEventListener {
                    override fun onAdShown() {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdFailed(error: AdError2) {
                        binding.adContainer.setGone()
                    }

                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        binding.adContainer.setGone()
                    }
                })
            }

            override fun onAdFailed() {
            }
        }, lifecycleScope)

        observeEvent<TaskRecord>(this, Lifecycle.State.STARTED) {
            if (it.taskPosition == taskPosition) {
                notifyHostClose()
                notifyHostCancel()
                lifecycleScope.launch {
                    delay(250)
                    coinNum = it.reward
                    binding.progressText.animate(
                        floatArrayOf(0f, MessageBus.compute(coinNum.toFloat())),
                        1000L,
                        StringDecoder.decode("", "") +
                            StringDecoder.decode("", "") + "f",
                    )
                }
            }
        }
    }

    /**先执行缩小动画，动画结束后再真正关闭弹窗。*/
    override fun dismissAllowingStateLoss() {
        binding.closeButton.setGone()
        val animator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                binding.animLayer.scaleX = scale
                binding.animLayer.scaleY = scale
            }
            duration = 300
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) = Unit
                override fun onAnimationEnd(animation: android.animation.Animator) = super@RewardCoinDialog.dismissAllowingStateLoss()
                override fun onAnimationCancel(animation: android.animation.Animator) = Unit
                override fun onAnimationRepeat(animation: android.animation.Animator) = Unit
            })
        }
        animator.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        postEvent(CoinRewardMessage(coinNum), 0L)
        postEvent(CoinPostcard(), 0L)
        super.onDismiss(dialog)
    }

    private class ChainedAnimatorListener(private val first: Animator, private val second: AnimatorSet) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            first.start()
            second.start()
            AdManager.getInstance().preload(2000)
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    override fun onAdLoaded(ad: AdDisplay) {
        notifyHostCancel()
        ad.show2(requireActivity(), binding.rootLayout, this)
    }

    override fun onAdFailed(error: AdError2) {
        ToastUtils.showToast(StringDecoder.decode("", ""))
        notifyHostCancel()
    }

    override fun onAdFailed() {
        ToastUtils.showToast(StringDecoder.decode("", ""))
        notifyHostCancel()
    }

    override fun onAdShown() {
    }

    override fun onAdClicked() {
        //重新加载广告
        AdManager.getInstance().loadBanner(
            1040,
            resources.getDimension(R.dimen.banner_ad_size).toInt(),
            0)
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        showHintDialog(StringDecoder.decode("", ""))
        MessageBus.send(taskPosition, AdRequestInfo(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setKeepScreenOn(requireActivity(), true)
    }
}
