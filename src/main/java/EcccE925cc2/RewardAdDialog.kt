package EcccE925cc2

import ad.cache.AdError2 as AdError
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import tracking.AppLogger
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.ModelHolder as BaseBindingDialog
import com.b.w.mobile.ui.core.R
import databinding.DialogRewardAdBinding
import device.DeviceUtils
import eventbus.EventBinder as BinderRegistry
import eventbus.EventBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ad.cache.AdRequestInfo as PaidRequestInfo
import EcccE925cc2.RewardAdShownEvent as AdRewardListener
import app.ads.util.StringDecoder
import app.task.reward.TaskRecord
import app.model.Clock as TimeUtils
import app.files.ToastHelper
import app.reward.coin.RewardHelper as FilterEngine
import app.files.CoroutineLauncher
import app.files.ToastHelper as Toaster
import app.files.setGone
import app.files.setVisible
import app.files.ToastHelper as ToastCompat

class RewardAdDialog : BaseBindingDialog<DialogRewardAdBinding>() {

    private val viewModel: WithdrawViewModel by viewModels()
    private var rewardInfo: WalletItem? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardAdBinding {
        return DialogRewardAdBinding.inflate(inflater, container, false)
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewReady() {
        rewardInfo = WalletItemParser.parseItem(
            arguments?.getString(
                StringDecoder.decode("", "")
            )
        )
        viewModel.amountFlow.value = rewardInfo?.amount ?: 0
        viewModel.statusFlow.value = PrePayRepository.getCount()
        viewModel.progressFlow.value = PrePayRepository.ONE_AMOUNT
        initClickActions()
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.statusFlow.collect {
                    binding.counterText.text = it.toString()
                    binding.progressBar.setProgress(
                        (it * 100f / viewModel.progressFlow.value.toFloat()).toInt()
                    )
                    if (it >= viewModel.progressFlow.value) {
                        binding.statusText.text = StringDecoder.decode(
                            "",
                            ""
                        )
                        binding.doneView.setGone()
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.progressFlow.collect {
                    binding.totalText.text = "/$it"
                    binding.progressBar.setProgress(
                        (viewModel.statusFlow.value.toFloat() * 100f / it).toInt()
                    )
                }
            }
        }
        val eventBinder = BinderRegistry.find(EventBinder::class.java)
        val eventName = TaskRecord::class.java.name
        eventBinder.register(
            this,
            eventName,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskRecord ->
            viewModel.statusFlow.value = PrePayRepository.getCount()
            if (viewModel.statusFlow.value >= viewModel.progressFlow.value) {
                ToastHelper.showEncoded(
                    "",
                    "",
                    Toaster
                )
            } else {
                ToastCompat.lToast(
                    StringDecoder.decode("", "") +
                        (viewModel.progressFlow.value - viewModel.statusFlow.value) +
                        StringDecoder.decode(
                            "",
                            ""
                        )
                )
            }

        }
        startCountdown()
        setVisible(binding.loadingView)
        binding.loadingView.startLoading()
    }

    private fun startCountdown() {
        lifecycleScope.launch {
            if (PrePayRepository.getLastTime() + DateUtils.HOUR_IN_MILLIS < TimeUtils.currentTime()) {
                PrePayRepository.setLastTime(TimeUtils.currentTime())
            }
            CoroutineLauncher.startTimer(
                ((
                        PrePayRepository.getLastTime() +
                                DateUtils.HOUR_IN_MILLIS -
                                TimeUtils.currentTime()
                        )/1000).toInt(),
                lifecycleScope,
                {
                    binding.timerText.text = TimeUtils.format(it) + StringDecoder.decode(
                        "",
                        ""
                    )
                },
                onFinish = {
                    lifecycleScope.launch {
                        delay(1000L)
                        if (PrePayRepository.getLastTime() + DateUtils.HOUR_IN_MILLIS <= TimeUtils.currentTime()) {
                            if (PrePayRepository.getCount() < PrePayRepository.ONE_AMOUNT) {
                                PrePayRepository.reset()
                                binding.progressBar.setProgress(0)
                                binding.counterText.text = PrePayRepository.getCount().toString()
                                binding.totalText.text = "/5"
                            }
                            PrePayRepository.setLastTime(TimeUtils.currentTime())
                            startCountdown()
                        }
                    }
                }
            )
        }
    }

    private fun initClickActions() {
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rewardButton.setOnClickListener {
            if (viewModel.statusFlow.value >= viewModel.progressFlow.value) {
                dismissAllowingStateLoss()
                itemListener?.onRewardClaimed(rewardInfo)
            } else {
                AppLogger.record(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                notifyHostOpenEvent()
                AdManager.getInstance().load(
                    placeId = 2000,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdDisplay) {
                            activity?.let {
                                notifyHostCancel()
                                adFlyweight.show(
                                    it,
                                    binding.adContainer,
                                    object : AdEventListener {
                                        override fun onAdShown() {

                                        }

                                        override fun onAdClosed() {
                                            AdManager.getInstance().showBanner(
                                                1040,
                                                DeviceUtils.getTopInset(it),
                                                resources.getDimension(R.dimen.banner_size).toInt()
                                            )
                                        }

                                        override fun onAdFailed(adError: AdError) {
                                            notifyHostCancel()
                                            ToastHelper.showEncoded(
                                                "",
                                                "",
                                                Toaster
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
                                            showHintDialog(
                                                StringDecoder.decode(
                                                    "",
                                                    ""
                                                )
                                            )


                                            FilterEngine.emit(
                                                StringDecoder.decode(
                                                    "",
                                                    ""
                                                ),
                                                PaidRequestInfo(
                                                    uuid,
                                                    slotId,
                                                    platformId,
                                                    adId,
                                                    price,
                                                    adActivityTime
                                                )
                                            )
                                            val rewardShownEvent =
                                                AdRewardListener()
                                            val registry = BinderRegistry.find(
                                                EventBinder::class.java
                                            )
                                            val key = AdRewardListener::class.java.name
                                            registry.post(
                                                key,
                                                rewardShownEvent,
                                                0L
                                            )
                                        }
                                    }
                                )
                            }
                        }

                        override fun onAdFailed() {
                            notifyHostCancel()
                            ToastHelper.showEncoded(
                                "",
                                "",
                                Toaster
                            )
                        }
                    },
                    scope = lifecycleScope
                )

            }
        }
    }

    override fun onResume() {
        super.onResume()
        notifyHostCancel()
    }

    override fun getScreenName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

}
