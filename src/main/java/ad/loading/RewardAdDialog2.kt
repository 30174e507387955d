package ad.loading

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import ad.cache.AdError2
import ad.cache.AdRequestInfo
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.ads.util.StringDecoder
import app.base.ActivityTracker
import app.config.AppConfig as ConfigHolder
import app.base.BaseBindingDialogFragment
import ad.loading.AdManager as AdInfoProvider
import app.reward.coin.RewardHelper as AppConfigStore
import eventbus.EventBinder
import eventbus.EventBinder as EventBusProvider
import app.events.DismissEvent
import app.files.ToastHelper as AdEventTracker
import app.files.AppContextHolder
import app.files.CoroutineLauncher
import app.files.setGone
import app.files.setInvisible
import app.files.setVisible
import tracking.AppLogger
import app.files.ToastHelper as MessageUtils
import app.reward.dialog.ConnectivityChecker
import Audio.Effects as SoundPlayer
import app.task.reward.Reward
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.databinding.RewardDialogBinding
import GarbeRia.LoadingDialog2
import ui.shake.AnimatorFactory
import ui.widget.TextAnimations as ProgressAnimations

class RewardAdDialog2 : BaseBindingDialogFragment<RewardDialogBinding>(), AdLoadCallback,
    AdEventListener {

    private var shownAtMillis: Long = 0L
    private val progressLimit: Int by lazy { ConfigHolder.adConfig.config }

    private val rewardedFlag: Boolean by lazy {
        arguments?.getBoolean(
            StringDecoder.decode("", "")
        ) ?: false
    }

    private val loadingDialog: LoadingDialog2 by lazy {
        LoadingDialog2().apply {
            arguments = Bundle().apply {
                putInt(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    ConfigHolder.adConfig.adId
                )
            }
        }
    }

    companion object {
        fun newInstance(rewarded: Boolean = false): RewardAdDialog2 {
            return RewardAdDialog2().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        rewarded
                    )
                }
            }
        }
    }

    private fun onCloseClicked(view: View) {
        view.isClickable = false
        AppLogger.recordStart(
            StringDecoder.decode(
                "",
                ""
            )
        )
        SoundPlayer.play(R.raw.sound_click)

        loadingDialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode("", "")
        )
        shownAtMillis = SystemClock.elapsedRealtime()
        AppLogger.recordFinish(
            StringDecoder.decode(
                "",
                ""
            )
        )
        AdManager.getInstance().requestAd(
            2001,
            listener = this,
            scope = lifecycleScope
        )
    }

    private fun onSkipClicked(view: View) {
        view.isClickable = false
        AppLogger.recordStart(
            StringDecoder.decode(
                "",
                ""
            )
        )
        dismissAllowingStateLoss()
    }

    /** The close button takes a tap again once the video is gone. */
    private fun resetDialogState() {
        binding.closeButton.isClickable = true
    }

    override fun onAdShown() {
        AppLogger.recordShow(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }

    override fun onAdClosed() {
        resetDialogState()
        AppLogger.recordError(
            StringDecoder.decode(
                "",
                ""
            )
        )

        if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
        binding.progressText.setGone()

        // Ten seconds after the rewarded ad closes, an interstitial may follow.
        lifecycleScope.launch {
            delay(10000L)
            if (AdManager.getInstance().isReady(1022, 0, 0) && !ConnectivityChecker.isVpnActive()) {
                AppLogger.recordFinish(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                AdManager.getInstance().requestAd(
                    1022,
                    listener = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdDisplay) {
                            AppLogger.recordState(
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                            val activity = ActivityTracker.getInstance().currentActivity
                            if (activity != null) {
                                adFlyweight.show(activity, binding.adLayout, object : AdEventListener {
                                    override fun onAdShown() {
                                        AppLogger.recordShow(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                        )
                                    }

                                    override fun onAdClosed() {
                                        AppLogger.recordError(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                        )
                                        AdManager.getInstance().cancelAd(1020)
                                    }

                                    override fun onAdFailed(adError: AdError2) {}

                                    override fun onAdReported(
                                        uuid: String, slotId: Int, platformId: Int, adId: String,
                                        price: Long, adActivityTime: Long, requestId: String
                                    ) {
                                        AppLogger.recordPageView(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                        )
                                    }
                                })
                            }
                        }

                        override fun onAdFailed() {
                            AdManager.getInstance().cancelAd(1020)
                        }
                    },
                    scope = lifecycleScope
                )
            }
        }
        binding.adContainer.removeAllViews()
        binding.adContainer.setGone()
        val manager = AdManager.getInstance()
        val width = AppContextHolder.appContext!!.resources.getDimension(R.dimen.banner_ad_width).toInt()
        manager.prepare(1040, width, 0)
        manager.cancelAd(1022)
    }

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        AppLogger.recordState(
            StringDecoder.decode(
                "",
                ""
            )
        )
        lifecycleScope.launchWhenResumed {
            // Keeps the loading dialog on screen for at least two seconds.
            val elapsed = SystemClock.elapsedRealtime() - shownAtMillis
            if (elapsed < 2000L) delay(2000L - elapsed)
            if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
            activity?.let { adFlyweight.show(it, binding.adLayout, this@RewardAdDialog2) }
        }
    }

    override fun onAdFailed(
        adError: AdError2
    ) { }

    override fun onAdFailed() {
        resetDialogState()
        if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
        MessageUtils.show(
            "",
            "",
            AdEventTracker
        )
    }

    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long,
        requestId: String
    ) {
        AppLogger.recordPageView(
            StringDecoder.decode(
                "",
                ""
            )
        )
        AdInfoProvider.requestInfo = AdRequestInfo(
            uuid, slotId, platformId, adId, price, adActivityTime,
        )
    }

    override fun onRewarded() {
        val rewardAd = AdInfoProvider.currentAd()
        val level = if ((rewardAd?.price ?: 0) > 3000000) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        AppConfigStore.recorder().insert(level, AdInfoProvider.requestInfo)

        binding.skipButton.setVisible()
        binding.closeButton.setInvisible()

        AnimatorFactory.pulse(binding.skipButton).start()

        ValueAnimator.ofFloat(0f, progressLimit / 100f).setDuration(1500L).apply {
            val format = StringDecoder.decode("", "") +
                StringDecoder.decode("", "") + "f"
            interpolator = AccelerateInterpolator()
            addUpdateListener(ProgressAnimations.UpdateListener(binding.progressView, format))
            start()
        }

        val width = AppContextHolder.appContext!!.resources.getDimension(R.dimen.banner_ad_width).toInt()
        AdManager.getInstance().loadAd(
            1040,
            width,
            0,
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    binding.adContainer.setVisible()
                    activity?.let { adFlyweight.show(it, binding.adContainer, null) }
                }

                override fun onAdFailed() {}
            },
            lifecycleScope
        )

        lifecycleScope.launchWhenResumed { AppConfigStore.refresh(true) }

        CoroutineLauncher.startCountdown(
            3,
            lifecycleScope,
            onTick = {},
            onFinish = {
                binding.skipButton.let {
                    if (it.isClickable) it.performClick()
                }
            }
        )
    }

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun onViewReady() {
        dialog?.window?.setType(99)
        setCancelableOutside(false)
        setCancelable(false)

        AnimatorFactory.crossFade(binding.iconLeft, binding.iconRight).start()

        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.skipButton.setOnClickListener { onSkipClicked(it) }

        if (rewardedFlag) {
            binding.skipButton.setVisible()
            binding.closeButton.setInvisible()

            AnimatorFactory.pulse(binding.skipButton).start()

            ValueAnimator.ofFloat(0f, progressLimit / 100f).setDuration(1500L).apply {
                val format = StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") + "f"
                interpolator = AccelerateInterpolator()
                addUpdateListener(ProgressAnimations.UpdateListener(binding.progressView, format))
                start()
            }

            binding.progressText.setGone()

            val manager = AdManager.getInstance()
            val width =
                AppContextHolder.appContext!!.resources.getDimension(R.dimen.banner_ad_width).toInt()
            manager.prepare(1040, width, 0)
            manager.cancelAd(1022)
        } else {
            AnimatorFactory.pulse(binding.closeButton).start()

            ValueAnimator.ofFloat(0f, progressLimit / 100f).setDuration(1500L).apply {
                val format = StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") + "f"
                interpolator = AccelerateInterpolator()
                addUpdateListener(ProgressAnimations.UpdateListener(binding.progressView, format))
                start()
            }

            when (progressLimit) {
                8888 -> SoundPlayer.play(R.raw.sound_reward_max)
                else -> SoundPlayer.play(R.raw.sound_reward)
            }

            AdManager.getInstance().apply {
                cancelAd(2001)
                cancelAd(1022)
            }

            CoroutineLauncher.startCountdown(
                3,
                lifecycleScope,
                onTick = { binding.progressText.text = getString(R.string.countdown_seconds, it) },
                onFinish = {
                    binding.closeButton.let {
                        if (it.isClickable) it.performClick()
                    }
                }
            )
        }

        EventBusProvider.get(EventBinder::class.java).bind(
            this,
            Reward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: Reward ->
            lifecycleScope.launchWhenResumed { SoundPlayer.play(R.raw.sound_reward_received) }
        }

        AdManager.getInstance().loadAd(
            1040,
            resources.getDimension(R.dimen.banner_ad_width).toInt(),
            0,
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdDisplay) {
                    binding.adContainer.setVisible()
                    activity?.let { adFlyweight.show(it, binding.adContainer, null) }
                }

                override fun onAdFailed() {}
            },
            lifecycleScope
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val trackingEvent = TrackingService()
        EventBusProvider.get(EventBinder::class.java)
            .track(TrackingService::class.java.name, trackingEvent, 0L)
        val dismissEvent = DismissEvent()
        EventBusProvider.get(EventBinder::class.java)
            .track(DismissEvent::class.java.name, dismissEvent, 0L)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }
}
