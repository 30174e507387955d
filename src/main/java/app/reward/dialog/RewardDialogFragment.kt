package app.reward.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import ad.cache.AdRequestInfo as AdImpressionInfo
import app.ads.util.StringDecoder
import eventbus.EventBinder as EventBusCore
import eventbus.EventBinder as EventBusProvider
import app.reward.coin.CoinRewardCallback
import EEcccc2c132.CoinRewardMessage
import app.reward.coin.RewardHelper
import app.reward.databinding.CoinRewardBinding
import app.reward.event.RewardDialogDismissedEvent
import app.task.reward.TaskCompletedMessage
import app.files.ToastHelper as ToastUtils
import app.files.setGone
import app.files.setVisible
import window.WindowHelper
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.AdError2
import ui.shake.AnimatorFactory
import ui.widget.TextAnimations as NumberAnimations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.b.w.mobile.ui.core.R

class RewardDialogFragment : BaseRewardFragment<CoinRewardBinding>(), AdLoadCallback,
    AdEventListener, CoinRewardCallback {

    private var coinCount = 0
    private var taskPosition = ""

    private var rewardClaimed = false

    override fun onAdShown() {}
    override fun onAdClicked() {
        AdManager.instance().reload(
            1040,
            resources.getDimension(R.dimen.FqqF7603qqq).toInt(),
            0
        )
    }

    override fun onAdFailed(adError: AdError2) {
        ToastUtils.showToast(StringDecoder.decode("",
                ""))
        notifyHostClose()
    }

    override fun onAdFailed() {
        ToastUtils.showToast(StringDecoder.decode("",
                ""))
        notifyHostClose()
    }

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        notifyHostClose()

        adFlyweight.show2(
            requireActivity(),
            binding.rootLayout,
            this
        )
    }

    override fun onAdRequestFailed(code: Int, message: String) {
        ToastUtils.showToast(StringDecoder.decode("",
                ""))
        notifyHostClose()
    }

    override fun onRewardEarned(rewardCoinNumber: Long) {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        showHintDialog(StringDecoder.decode("",
                ""))

        RewardHelper.reportAdShown(
            taskPosition,
            AdImpressionInfo(uuid, slotId, platformId, adId, price, adActivityTime),
            this
        )
    }

    override fun getScreenName(): String {
        return StringDecoder.decode("",
                "")
    }

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    companion object {
        fun newInstance(
            coinNum: Int,
            taskPosition: String? = null
        ): RewardDialogFragment {
            return RewardDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("",
                            ""), coinNum)

                    putString(StringDecoder.decode("",
                            ""), taskPosition)
                }
            }
        }
    }

    override fun onViewReady() {
        coinCount = arguments?.getInt(StringDecoder.decode("",
                ""
        )) ?: 0

        taskPosition = arguments?.getString(StringDecoder.decode("",
                ""
        )) ?: StringDecoder.decode("",
                "")

        setCancelableOutside(false)
        setCancelable(false)

        val scaleAnim = AnimatorFactory.createScale(binding.rewardButton)
        val fade = AnimatorFactory.createFade(binding.coinImage, binding.coinIcon2)
        val layoutAnim = AnimatorFactory.createLayerAnim(binding.layer)

        // Once the intro animation ends, start the button/coin animations and preload the reward video
        layoutAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                scaleAnim.start()
                fade.start()
                AdManager.instance().reload(2000)
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })
        layoutAnim.start()

        binding.rewardButton.setImageResource(R.drawable.Dwwww496Dw7)

        lifecycleScope.launch {
            delay(250L)

            binding.closeButton.setVisible()

            val progressText = binding.progressText
            val amount = coinCount.toFloat()
            val anim = ValueAnimator.ofFloat(0f, RewardHelper.coinToMoney(amount)).setDuration(1200L)
            val format = StringDecoder.decode("",
                    "") +
                    StringDecoder.decode("",
                    "") + "f"
            anim.interpolator = AccelerateInterpolator()
            anim.addUpdateListener(NumberAnimations.FormatUpdateListener(progressText, format))

            anim.start()
        }

        // Ignore taps that come within 700 ms of the last accepted one
        var lastClickTime = 0L
        binding.rewardButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700L) {
                if (rewardClaimed) {
                    dismissAllowingStateLoss()
                } else {
                    lastClickTime = SystemClock.elapsedRealtime()

                    showHintDialog(StringDecoder.decode("",
                            ""))

                    AdManager
                        .instance()
                        .load(
                            2000,
                            adListener = this,
                            scope = lifecycleScope
                        )
                }
            }
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        AdManager
            .instance()
            .load(
                1041,
                resources.getDimension(R.dimen.FqqF7603qqq).toInt(),
                0,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdDisplay) {
                        binding.adContainer.setVisible()

                        adFlyweight.show2(
                            requireActivity(),
                            binding.adContainer,
                            object : AdEventListener {
                                override fun onAdShown() {}
                                override fun onAdClicked() {}
                                override fun onAdFailed(adError: AdError2) {
                                    binding.adContainer.setGone()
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
                                    binding.adContainer.setGone()
                                }
                            }
                        )
                    }

                    override fun onAdFailed() {}
                },
                scope = lifecycleScope
            )

        val onTaskCompleted: (TaskCompletedMessage) -> Unit = { event ->
            if (event.taskPosition == taskPosition) {
                rewardClaimed = true

                binding.rewardButton.setImageResource(R.drawable.Duu427uDuu)
                binding.titleImage.setImageResource(R.drawable.Ftt320tF7tt)

                notifyHostClose()

                lifecycleScope.launch {
                    delay(250L)

                    val progressText = binding.progressText
                    val amount = coinCount.toFloat()
                    val anim = ValueAnimator.ofFloat(
                        RewardHelper.coinToMoney(amount),
                        RewardHelper.coinToMoney((coinCount + event.reward).toFloat())
                    ).setDuration(1000L)
                    val format = StringDecoder.decode("",
                            "") +
                            StringDecoder.decode("",
                            "") + "f"
                    anim.interpolator = AccelerateInterpolator()
                    anim.addUpdateListener(NumberAnimations.FormatUpdateListener(progressText, format))

                    anim.start()

                    coinCount += event.reward
                }
            }
        }
        // Listen for completion of this dialog's task while the fragment is at least started
        EventBusProvider.get(EventBusCore::class.java).observeEvent(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            onTaskCompleted
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoinRewardBinding {
        return CoinRewardBinding.inflate(inflater, container, false)
    }

    override fun dismissAllowingStateLoss() {
        binding.closeButton.setGone()

        val shrinkAnimator = ValueAnimator.ofFloat(1f, 0f)
        shrinkAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.layer.scaleX = value
            binding.layer.scaleY = value
        }
        shrinkAnimator.duration = 300L
        shrinkAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                super@RewardDialogFragment.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        shrinkAnimator.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()

        val coinMessage = CoinRewardMessage(coinCount)
        EventBusProvider.get(EventBusCore::class.java)
            .postEvent(CoinRewardMessage::class.java.name, coinMessage, 0L)

        val dismissedEvent = RewardDialogDismissedEvent()
        EventBusProvider.get(EventBusCore::class.java)
            .postEvent(RewardDialogDismissedEvent::class.java.name, dismissedEvent, 0L)

        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setStatusBarLight(requireActivity(), true)
    }
}
