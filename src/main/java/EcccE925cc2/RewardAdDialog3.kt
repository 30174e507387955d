package EcccE925cc2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import ad.cache.AdError2
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager.AdManagerHolder
import ad.cache.AdRequestInfo
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import Audio.Effects as Audio
import app.base.ModelHolder
import app.ads.util.StringDecoder
import databinding.RewardDialogBinding2
import eventbus.EventBinder
import eventbus.EventBinder as EventScopeProvider
import eventbus.EventBinder as EventPoster
import tracking.AppLogger
import app.files.ToastHelper as MessageUtils
import app.reward.coin.RewardHelper as AdReporter
import device.DeviceUtils as ScreenMetrics
import app.task.reward.TaskRecord
import app.files.ToastHelper as Toasty
import app.files.ToastHelper as Toaster
import com.b.w.mobile.ui.core.R

/**
 * 全屏的
 */
class RewardAdDialog3 :
    ModelHolder<RewardDialogBinding2>() {

    override fun getHeight(): Int = -1

    override fun getWidth(): Int = -1

    val soundPlayer by lazy {
        Audio()
    }

    val viewModel: WithdrawViewModel by viewModels()

    //奖励相关的信息
    var rewardInfo: WalletItem? = null


    override fun getDimAmount(): Float = 0.85f


    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun onViewReady() {

        rewardInfo = parseItem(arguments?.getString(StringDecoder.decode("", "")))

        viewModel.amountFlow.value = rewardInfo?.amount ?: 0

        viewModel.statusFlow.value = PrePayRepository.count()

        viewModel.progressFlow.value = PrePayRepository.ONE_AMOUNT

        val hint = SpannableString(getString(R.string.setting_notification))
        hint.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            ),
            hint.length - 2,
            hint.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.hintText.text = hint


        binding.closeButton.setOnClickListener { onCloseClicked(it) }

        binding.watchButton.setOnClickListener { onWatchClicked(it) }


        //进度
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {


                viewModel.statusFlow.collect {

                    binding.countText.text = it.toString()

                    binding.progressBar.progress =
                        (it * 100F / viewModel.progressFlow.value.toFloat()).toInt()
                    if (it >= viewModel.progressFlow.value) {
                        soundPlayer.play(R.raw.reward_complete, 0)
                        binding.watchButton.text = StringDecoder.decode("", "")
                    } else {
                        when ((1..2).random()) {
                            1 -> {
                                soundPlayer.play(R.raw.tick_sound_1, 0)
                            }

                            2 -> {
                                soundPlayer.play(R.raw.tick_sound_2, 0)
                            }

                        }

                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.progressFlow.collect {

                    binding.totalText.text = "/${it}"

                    binding.progressBar.progress =
                        (viewModel.statusFlow.value.toFloat() * 100F / it.toFloat()).toInt()
                }
            }
        }


        EventScopeProvider.getViewModel(EventBinder::class.java).observe(
            this,
            TaskRecord::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskRecord ->
            val newValue = PrePayRepository.count()
            viewModel.statusFlow.value = newValue;

            if (newValue >= viewModel.progressFlow.value) {

                MessageUtils.showToast(
                    "",
                    "",
                    Toaster
                )
            } else {
                Toasty.toast(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                            + (viewModel.progressFlow.value - newValue) +
                            StringDecoder.decode(
                                "",
                                ""
                            )

                );
            }
        }


    }


    fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }


    fun onWatchClicked(view: View) {

        //判断已经看完进度
        if (viewModel.statusFlow.value >= viewModel.progressFlow.value) {

            dismissAllowingStateLoss()


            rewardListener?.onReward(rewardInfo)

        } else {

            AppLogger.recordEvent(StringDecoder.decode("", ""))

            showLoading()

            AdManagerHolder.instance().load(
                2000,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdDisplay) {
                        val currentActivity = activity
                        if (currentActivity != null) {
                            onCancel()
                            adFlyweight.show2(
                                currentActivity, binding.adContainer,
                                object : AdEventListener {
                                    override fun onAdShown() {
                                    }

                                    override fun onAdRendered() {
                                        AdManagerHolder.instance().setSize(
                                            1040,
                                            ScreenMetrics.getScreenWidth(
                                                currentActivity
                                            ),
                                            resources.getDimension(
                                                com.b.w.mobile.ui.core.R.dimen.dp150
                                            ).toInt()
                                        )
                                    }

                                    override fun onAdFailed(adError: AdError2) {
                                        onCancel()

                                        MessageUtils.showToast(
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
                                        //广告显示时记录信息！
                                        showHintDialog(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            )
                                        );
                                        AdReporter.report(
                                            StringDecoder.decode(
                                                "",
                                                ""
                                            ),
                                            AdRequestInfo(
                                                uuid,
                                                slotId,
                                                platformId,
                                                adId,
                                                price,
                                                adActivityTime
                                            )
                                        )

                                        // 通知奖励广告已展示
                                        val event = RewardAdShownEvent()
                                        val eventBinder = EventScopeProvider.getViewModel(EventBinder::class.java)
                                        val name = RewardAdShownEvent::class.java.name
                                        EventPoster.post(
                                            "",
                                            "",
                                            name,
                                            eventBinder,
                                            name,
                                            event,
                                            0L
                                        )
                                    }
                                })

                        }
                    }

                    override fun onAdFailed() {
                        onCancel()

                        MessageUtils.showToast(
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


    override fun onPause() {
        super.onPause()
        soundPlayer.pause()
    }


    override fun onResume() {
        super.onResume()
        onCancel()
    }


    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.release()
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardDialogBinding2 {
        return RewardDialogBinding2.inflate(inflater, container, false)
    }

}
