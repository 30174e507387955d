package app.reward.dialog

import ad.cache.AdDisplay
import ad.cache.AdEventListener
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.files.AppContextHolder as AppContext
import app.files.ToastHelper as ToastUtil
import app.files.setGone
import app.files.setVisible
import app.task.reward.Reward
import app.task.reward.TaskRecord
import app.ads.util.StringDecoder
import com.b.w.mobile.ui.core.R
import tracking.AppLogger
import ad.cache.AdError2
import app.files.ToastHelper as MessageUtils
import eventbus.EventBinder as EventBus
import eventbus.EventBinder as EventBusProvider
import databinding.SettingsLayout
import app.reward.coin.RewardHelper as AdRequester
import ad.cache.AdRequestInfo
import EcccE925cc2.WithdrawDatabaseProvider
import EcccE925cc2.adShown
import AdTracker2.Logger
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.addListener
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class RewardDialog : BaseRewardFragment<SettingsLayout>(), AdLoadCallback, AdEventListener {
    private var pendingCoins: Int? = null
    private val taskPosition: String by lazy { arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "") }

    private val isNovice: Boolean by lazy { arguments?.getBoolean(StringDecoder.decode("", "")) ?: false }
    val countdown: Interval by lazy {
        Interval(4, 1, TimeUnit.SECONDS).apply {
            subscribe { leftSecs ->
                binding.countdownText.setText(leftSecs.toString())
            }.finish {
                setVisible(binding.closeButton)
            }
        }
    }
    private var focused: Boolean = false

    /** What the helper files read under other names: the binding, the focus flag, the dismiss listener. */
    val bindingOf: SettingsLayout get() = binding

    var hadWindowFocus: Boolean
        get() = focused
        set(value) {
            focused = value
        }

    val adHelperOf get() = dismissListener
    override fun getDimAmount(): Float = 0.9f
    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1

    override fun getScreenName(): String = StringDecoder.decode(if (isNovice) "" else "", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SettingsLayout.inflate(inflater, container, false)
    private fun scaleViews(views: Array<out View>, animator: ValueAnimator) {
        val scale = animator.animatedValue as Float
        views.forEach {
            it.scaleX = scale
            it.scaleY = scale
        }
    }

    // Endless pulse between 1.0 and 1.1 scale on the given views.
    fun createPulseAnimator(vararg buttonViews: View): Animator {
        val animator = ValueAnimator.ofFloat(1f, 1.1f)
        animator.addUpdateListener { scaleViews(buttonViews, it) }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        return animator
    }
    private var firstLaunch = true
    override fun onViewReady() {
        this.focused = true
        dialog?.window?.setType(99)
        observeAdState()

        lifecycleScope.launchWhenResumed {
            setVisible(binding.contentView)
            ValueAnimator.ofFloat(0.1f, 1f).apply {
                duration = 300
                addUpdateListener { binding.contentView.alpha = animatedValue as Float }
                addListener(onEnd = {
                    applyFocus(true)
                    createPulseAnimator(binding.rewardButton).start()
                })
                start()
            }
        }

        AdManager.instance.reportAd(2000)
        setCancelableOutside(false)
        isCancelable = false


        binding.rewardButton.setOnClickListener { view ->
            view.isClickable = false
            notifyHostOpenEvent()
            AppLogger.recordStart(screenName + StringDecoder.decode("", ""))
            AppLogger.recordShow(screenName + StringDecoder.decode("", ""))
            AdManager.instance.loadAd(2000, callback = this, scope = lifecycleScope)
        }
        binding.closeButton.setOnClickListener { view ->
            AppLogger.recordStart(screenName + StringDecoder.decode("", ""))
            setGone(binding.closeButton)
            EventBusProvider.get(EventBus::class.java).postEvent(NoviceState::class.java.name, NoviceState(isNovice), 0L)
            dismissAllowingStateLoss()
        }

        EventBusProvider.get(EventBus::class.java).observeEvent(this, Reward::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: Reward ->
            lifecycleScope.launch {
                pendingCoins?.let(::rewardCoins)
            }
        }
        EventBusProvider.get(EventBus::class.java).observeEvent(this, TaskRecord::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { record: TaskRecord ->
            lifecycleScope.launch {
                applyFocus(false)
            }
            if (record.taskPosition == taskPosition) {
                if (pendingCoins != null && AdManager.instance.isReady(pendingCoins!!, 0, 0)) {
                    AdManager.instance.loadAd(pendingCoins!!, callback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdDisplay) {
                            activity?.let { adFlyweight.show2(it, binding.layoutRoot, null) }
                        }

                        override fun onAdFailed() {
                            rewardCoins(record.reward)
                        }
                    }, scope = lifecycleScope)
                } else {
                    rewardCoins(record.reward)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    if (!ConnectivityChecker.isVpnActive()) {
                        loadBannerAd()
                    }
                }
            }
        }
    }

    fun rewardCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            if (!focused) {
                return@launchWhenResumed
            }
            AdManager.instance.reportAd(1041)
            closeWithCoins(coinNum)
        }
    }


    fun applyFocus(focused: Boolean) {
        if (focused) {
            AdTracker2.Logger.log(StringDecoder.decode("", ""))
            countdown.resume()
        } else {
            AdTracker2.Logger.log(StringDecoder.decode("", ""))
            countdown.pause()
        }
    }
    fun loadBannerAd() {
        AdManager.instance.loadBanner(1041, this.resources.getDimension(R.dimen.ad_banner_width).toInt(), 0, object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdDisplay) {
                activity?.let { adFlyweight.show2(it, binding.adLayout, null) }
            }

            override fun onAdFailed() {

            }
        }, lifecycleScope)
    }

    fun observeAdState() {
        lifecycleScope.launch {
            WithdrawDatabaseProvider.dao.getAllItems().collect { items ->
                if (items.any { it.adShown }) {
                    countdown.cancel()
                    setGone(binding.closeButton)
                }
            }
        }
    }

    override fun onAdLoaded(adFlyweight: AdDisplay) {
        notifyHostCancel()
        AppLogger.recordLoaded(screenName + StringDecoder.decode("", ""))
        activity?.let { adFlyweight.show2(it, binding.layoutRoot, this) }
        AdManager.instance.reportAd(1020)
    }

    override fun onFirstShow() {
        AppLogger.recordCancel(screenName + StringDecoder.decode("", ""))
        AdManager.instance.preload(1041, AppContext.context!!.resources.getDimension(R.dimen.ad_banner_width).toInt(), 0)
        lifecycleScope.launch {
            delay(5000)
            if (!ConnectivityChecker.isVpnActive()) {
                AppLogger.recordShow(screenName + StringDecoder.decode("", ""))
                AdManager.instance.loadAd(1020, callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdDisplay) {
                        activity?.let { adFlyweight.show2(it, binding.layoutRoot, null) }
                    }

                    override fun onAdFailed() {

                    }
                }, scope = lifecycleScope)
            }
        }
    }
    override fun onAdShown() {

    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AppLogger.recordReport(screenName + StringDecoder.decode("", ""))
        showHintDialog(StringDecoder.decode("", ""))
        AdRequester.requestAd(taskPosition, AdRequestInfo(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun onAdFailed(error: AdError2) {
        MessageUtils.showToast("", "", ToastUtil)
        binding.rewardButton.isClickable = true
    }

    override fun onAdFailed() {
        ToastUtil.show(StringDecoder.decode("", ""))
        binding.rewardButton.isClickable = true
        notifyHostCancel()
    }

    override fun onResume() {
        super.onResume()

        firstLaunch =false
    }



    companion object {
        fun newInstance(taskPosition: String, novice: Boolean = false): RewardDialog {
            return RewardDialog().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), taskPosition)
                    putBoolean(StringDecoder.decode("", ""), novice)
                }
            }
        }
    }

}
