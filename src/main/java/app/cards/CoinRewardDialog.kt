package app.cards

import databinding.CoinDialogBinding
import ad.cache.AdError2
import device.DeviceUtils
import app.ads.banner.DialogShowHelper
import window.updateSystemBars
import ad.cache.AdRequestInfo
import eventbus.EventBinder as KeyEventBus
import app.task.reward.TaskRecord
import eventbus.EventBinder
import eventbus.EventBinder as EventBusProvider
import app.files.ToastHelper as ToastUtils
import ad.cache.AdDisplay
import ad.cache.AdEventListener
import app.ads.loader.AdLoadCallback
import app.ads.loader.AdManager
import app.reward.dialog.BaseRewardFragment
import app.files.AppContextHolder
import app.files.setGone
import app.files.setVisible
import app.base.BaseBindingDialogFragment
import app.ads.util.StringDecoder
import com.b.w.mobile.ui.core.createCoinTask
import com.b.w.mobile.ui.core.R
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 金币奖励弹窗
 */
class CoinRewardDialog : BaseBindingDialogFragment<CoinDialogBinding>(), AdLoadCallback,
    AdEventListener {

    private var adPosition: Int? = null

    private var breathAnimator: ValueAnimator? = null

    override fun onViewReady() {
        // 初始化弹窗
        AdManager.getInstance().preload(2000)
        setCancelableOutside(false)
        setCancelable(false)
        //创建一个数值动画对象animator 操作一个值，控制动画怎么动，没直接动 UI 控件
        val animator = ValueAnimator.ofFloat(0.8f, 1.1f, 1f)
        animator.addUpdateListener { animation ->
            // 把动画算出的缩放比例，赋值给图片控件
            val scale = animation.animatedValue as Float
            binding.coinImage.scaleX = scale
            binding.coinImage.scaleY = scale
            // 透明度跟随缩放比例变化
            binding.coinImage.alpha = scale
        }
        //动画持续500ms
        animator.duration = 500
        // 🔥 正式开始执行动画！！
        animator.start()

        //在界面活着的时候，启动协程
        lifecycleScope.launch {
            // 暂停 500 毫秒，协程挂起不阻塞
            delay(500)
            // 持续循环：看广告按钮呼吸放大缩小
            breathAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                addUpdateListener { anim ->
                    // 获取当前动画计算出的缩放比例
                    val scale = anim.animatedValue as Float
                    binding.watchAdButton.scaleX = scale
                    binding.watchAdButton.scaleY = scale
                    // 循环参数在每次更新时设置
                    duration = 800
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE // 无限循环播放
                    startDelay = 300
                }
            }
            breathAnimator?.start()

            // 又暂停 3000 毫秒（3秒），然后显示领取按钮
            delay(3000)
            setVisible(binding.collectButton)
        }
        // 按钮点击事件
        binding.watchAdButton.setOnClickListener { onWatchAd(it) }
        binding.homeButton.setOnClickListener { onHome(it) }
        binding.collectButton.setOnClickListener { onCollect(it) }
        // 事件总线监听
        EventBusProvider.get(EventBinder::class.java).observeEvent(
            this, TaskRecord::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { msg: TaskRecord ->
            if (msg.type == StringDecoder.decode("", "")) {
                adPosition?.let {
                    if (AdManager.getInstance().isAdReady(it, 0, 0)) {
                        AdManager.getInstance().loadAd(
                            it, callback = object : AdLoadCallback {
                            override fun onAdLoaded(ad: AdDisplay) {
                                ad.show2(requireActivity(), binding.rootLayout, object : AdEventListener {
                                    override fun onAdShown() {}
                                    override fun onAdClosed() {}
                                    override fun onAdFailed(error: AdError2) {}

                                    override fun onAdReported(
                                        // 唯一ID → 标识这次广告
                                        uuid: String,
                                        // 广告位的id
                                        slotId: Int,
                                        // 广告平台
                                        platformId: Int,
                                        // 广告的唯一标识
                                        adId: String,
                                        // 广告的价格
                                        price: Long,
                                        // 广告的上报时间
                                        adActivityTime: Long,
                                        // 广告的请求id
                                        requestId: String
                                    ) {
                                        giveCoins(msg.reward)
                                    }
                                })
                            }

                            override fun onAdFailed() {}
                        }, scope = lifecycleScope
                        )
                        return@observeEvent
                    }
                }
                giveCoins(msg.reward)
            }
        }
    }

    override fun onAdShown() {}
    override fun onAdClosed() {
        activity?.let {
            AdManager.getInstance().preloadWithSize(
                1040,
                DeviceUtils.getScreenWidth(it),
                resources.getDimension(R.dimen.card_radius).toInt()
            )
            when ((1..5).random()){
                1-> adPosition = 1030
                5-> adPosition = 1020
            }

            adPosition?.let { AdManager.getInstance().preload(it) }
        }
    }

    override fun onAdLoaded(ad: AdDisplay) {
        notifyHostClose()
        ad.show2(this.requireActivity(), binding.rootLayout, this)
    }

    /**
     * 播放广告失败的回调方法
     */
    override fun onAdFailed(error: AdError2) {
        ToastUtils.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        notifyHostClose()
    }
    override fun onAdFailed() {
        ToastUtils.showToast(
            StringDecoder.decode(
                "",
                ""
            )
        )
        notifyHostClose()
    }


    /**
     * 上报广告的方法
     */
    override fun onAdReported(
        // 唯一ID → 标识这次广告
        uuid: String,
        // 广告位的id
        slotId: Int,
        // 广告平台
        platformId: Int,
        // 广告的唯一标识
        adId: String,
        // 广告的价格
        price: Long,
        // 广告的上报时间
        adActivityTime: Long,
        // 广告的请求id
        requestId: String
    ) {
        showHintDialog(
            StringDecoder.decode("", "")
        )
        // 发事件
        KeyEventBus.post(
            StringDecoder.decode("", ""),
            AdRequestInfo(uuid, slotId,platformId, adId, price, adActivityTime)
        )


    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoinDialogBinding {
        return CoinDialogBinding.inflate(inflater, container, false)
    }
       override fun onResume() {
        super.onResume()
        requireActivity().updateSystemBars( true)
    }

    override fun onDestroyView() {
        breathAnimator?.cancel()
        breathAnimator = null
        super.onDestroyView()
    }
    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    // 以下是私有方法
    private fun onWatchAd(v: View) {
        AdManager.getInstance().loadAd(2000, callback = this, scope = lifecycleScope)
    }

    private fun onHome(v: View) {
        super.dismissAllowingStateLoss()
        val intent = Intent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(
            StringDecoder.decode(
                "",
                ""
            )
        )
        AppContextHolder.context!!.startActivity(intent)
    }

    private fun onCollect(v: View) {
        setGone(binding.collectButton)
        dismissAllowingStateLoss()
    }

    private fun giveCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            dismissListener = null
            val task: BaseRewardFragment<*> = createCoinTask(coinNum)
            val fgMgr = requireActivity().supportFragmentManager
            // 显示任务完成弹窗
            DialogShowHelper.showDialog(
                "",
                "",
                fgMgr,
                "",
                "",
                task,
                fgMgr,
            )
            // 关闭激励弹窗
            notifyHostClose()
            dismissAllowingStateLoss()
        }
    }

    override fun dismissAllowingStateLoss() {
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            binding.coinImage.scaleX = fraction
            binding.coinImage.scaleY = fraction
            binding.coinImage.alpha = fraction
        }
        valueAnimator.duration = 300
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                callSuperDismiss()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    private fun callSuperDismiss() {
        super.dismissAllowingStateLoss()
    }
}
